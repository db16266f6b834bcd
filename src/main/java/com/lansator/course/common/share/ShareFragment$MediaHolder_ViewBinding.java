/*
 * Binds a share-media row holder by finding its icon image and its name text by id inside the row
 * view. unbind nulls both fields and the held target; a second unbind throws
 * IllegalStateException, because target is already null by then.
 */
package com.lansator.course.common.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ShareFragment$MediaHolder_ViewBinding<T extends ShareFragment.MediaHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShareFragment$MediaHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconIv = null;
    target.mNameTv = null;

    this.target = null;
  }
}

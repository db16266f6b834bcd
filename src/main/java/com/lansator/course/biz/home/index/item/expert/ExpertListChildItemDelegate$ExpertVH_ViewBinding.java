/*
 * Binds the image, name and new-count views of an expert child row into its view holder's fields,
 * and clears them on unbind. ButterKnife.bind on the holder creates this binding, and a second
 * unbind throws because target is already null.
 */
package com.lansator.course.biz.home.index.item.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ExpertListChildItemDelegate$ExpertVH_ViewBinding<T extends ExpertListChildItemDelegate.ExpertVH> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertListChildItemDelegate$ExpertVH_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row layout lacks any of these three ids.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mNewCountTv = Utils.findRequiredViewAsType(source, R.id.new_count_tv, "field 'mNewCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgIv = null;
    target.mNameTv = null;
    target.mNewCountTv = null;

    this.target = null;
  }
}

/*
 * Binds a RankTitleVH's circular logo view and team-name TextView by resource id from the item
 * view. unbind nulls both and clears target, after which a further unbind throws.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.R;

public class RankAdapter$RankTitleVH_ViewBinding<T extends RankAdapter.RankTitleVH> implements Unbinder {
  protected T target;

  @UiThread
  public RankAdapter$RankTitleVH_ViewBinding(T target, View source) {
    this.target = target;

    // The logo must be a CircularImageView in the layout, or this lookup fails when the holder is
    // created.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", CircularImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoIv = null;
    target.nameTv = null;

    this.target = null;
  }
}

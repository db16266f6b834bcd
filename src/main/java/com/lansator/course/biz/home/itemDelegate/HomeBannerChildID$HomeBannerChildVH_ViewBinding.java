/*
 * Ties a HomeBannerChildVH holder to its layout. The constructor finds the banner image by id and
 * stores it in the holder's bannerIv field, and unbind sets that field back to null.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class HomeBannerChildID$HomeBannerChildVH_ViewBinding<T extends HomeBannerChildID.HomeBannerChildVH> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBannerChildID$HomeBannerChildVH_ViewBinding(T target, View source) {
    this.target = target;

    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'bannerIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerIv = null;

    this.target = null;
  }
}

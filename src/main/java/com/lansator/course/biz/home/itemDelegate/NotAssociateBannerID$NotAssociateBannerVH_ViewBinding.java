/*
 * Binds the banner image view of the not-associated banner holder by id and clears it on unbind,
 * which may run only once.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class NotAssociateBannerID$NotAssociateBannerVH_ViewBinding<T extends NotAssociateBannerID.NotAssociateBannerVH> implements Unbinder {
  protected T target;

  @UiThread
  public NotAssociateBannerID$NotAssociateBannerVH_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookup: it throws if banner_iv is missing or is not an ImageView.
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'bannerIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerIv = null;

    this.target = null;
  }
}

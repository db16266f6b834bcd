/*
 * Links a HomeBannerVH holder to its layout. The constructor finds the looping pager list by id
 * and stores it in the holder's recyclerView field, and unbind sets that field back to null.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class HomeBannerID$HomeBannerVH_ViewBinding<T extends HomeBannerID.HomeBannerVH> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBannerID$HomeBannerVH_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a LooperPageRecyclerView, and the quoted field
    // name appears in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.looper_view_pager, "field 'recyclerView'", LooperPageRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}

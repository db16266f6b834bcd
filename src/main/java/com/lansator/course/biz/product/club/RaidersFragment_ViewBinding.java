/*
 * Binds RaidersFragment's RecyclerView and PtrFrameLayout by id at construction and clears both on
 * unbind, which throws if called a second time.
 */
package com.lansator.course.biz.product.club;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RaidersFragment_ViewBinding<T extends RaidersFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RaidersFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyc_raiders = Utils.findRequiredViewAsType(source, R.id.recyc_raiders, "field 'recyc_raiders'", RecyclerView.class);
    // The frame comes from store_house_ptr_frame. The lookup throws if the layout lacks that id or
    // the view is not a PtrFrameLayout.
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyc_raiders = null;
    target.mPtrFrameLayout = null;

    this.target = null;
  }
}

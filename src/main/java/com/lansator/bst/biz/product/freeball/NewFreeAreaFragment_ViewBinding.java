/*
 * Binds NewFreeAreaFragment's view fields to views found in its layout and wires the new_free_tv
 * click to the fragment through a debounced listener. The constructor must run on the UI thread
 * with the inflated root, and it fills every field before returning. unbind undoes all of this and
 * may run only once per binding. It clears the fields and detaches the click listener so that
 * neither the views nor the listener keep the fragment referenced.
 */
package com.lansator.bst.biz.product.freeball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class NewFreeAreaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private NewFreeAreaFragment target;

  /**
   * Kept so that unbind can detach the click listener from the exact view that received it.
   */
  private View newFreeTvView;

  @UiThread
  public NewFreeAreaFragment_ViewBinding(final NewFreeAreaFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if a view with the id is missing or has a different type, the
    // lookup fails using the quoted field description instead of leaving the field null.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.new_free_tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mFreeRecyclerView = Utils.findRequiredViewAsType(source, R.id.free_recycler_view, "field 'mFreeRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_new_free_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.new_free_info = Utils.findRequiredViewAsType(source, R.id.new_free_info, "field 'new_free_info'", TextView.class);
    target.new_free_img = Utils.findRequiredViewAsType(source, R.id.new_free_img, "field 'new_free_img'", ImageView.class);
    // new_free_tv is fetched as a plain View first because it serves both as a typed field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.new_free_tv, "field 'new_free_tv' and method 'onClick'");
    target.new_free_tv = Utils.castView(view, R.id.new_free_tv, "field 'new_free_tv'", TextView.class);
    newFreeTvView = view;
    // The listener receives both this binding and the fragment, and clicks are delivered to the
    // fragment's onClick.
    view.setOnClickListener(new NewFreeAreaClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFreeAreaFragment target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call is rejected even if the
    // fragment stays alive.
    this.target = null;

    target.mToolBar = null;
    target.mFreeRecyclerView = null;
    target.mRefreshLayout = null;
    target.mMultipleStatusView = null;
    target.new_free_info = null;
    target.new_free_img = null;
    target.new_free_tv = null;

    // Removing the listener ends the chain view to listener to fragment, which would otherwise
    // keep the fragment reachable after unbind.
    newFreeTvView.setOnClickListener(null);
    newFreeTvView = null;
  }
}

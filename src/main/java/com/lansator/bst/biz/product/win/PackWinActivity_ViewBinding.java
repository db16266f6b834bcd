/*
 * Binds PackWinActivity's view fields by id and sends buy bar taps to its onClick through a
 * debounced PackWinClickListener; unbind reverses all of it. Each lookup is required, so a missing
 * view throws with the field's name in the message.
 */
package com.lansator.bst.biz.product.win;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PackWinActivity_ViewBinding implements Unbinder {
  private PackWinActivity target;

  private View buyView;

  @UiThread
  public PackWinActivity_ViewBinding(PackWinActivity target) {
    // Uses the window's decor view as the root, so the activity must have called setContentView
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackWinActivity_ViewBinding(final PackWinActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pack_win_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pack_win_ptr, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.win_tool_bar, "field 'mToolBar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.pack_win_price_buy, "field 'mPriceBuy' and method 'onClick'");
    target.mPriceBuy = Utils.castView(view, R.id.pack_win_price_buy, "field 'mPriceBuy'", TextView.class);
    // Kept so unbind can remove the click listener from the same view.
    this.buyView = view;
    view.setOnClickListener(new PackWinClickListener(this, target));
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.MultipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
    @CallSuper
  public void unbind() {
    PackWinActivity target = this.target;
    // A second unbind throws; target is cleared first, so the bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.mToolBar = null;
    target.mPriceBuy = null;
    target.mMultipleStatusView = null;

    buyView.setOnClickListener(null);
    this.buyView = null;
  }
}

/*
 * Binds PackWinActivity's views and the buy button's click handler, then undoes both. The
 * constructor looks up each required view by id into the activity's fields. It also sets a
 * debounced listener on the price button that forwards to onClick. unbind nulls those fields,
 * removes the listener and forgets the target, so it may run only once.
 */
package com.lansator.course.biz.product.win;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PackWinActivity_ViewBinding<T extends PackWinActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener it set.
   */
  private View priceBuyView;

  @UiThread
  public PackWinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pack_win_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pack_win_ptr, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.win_tool_bar, "field 'mToolBar'", Toolbar.class);
    // The lookup and the cast are split because this one view serves both the mPriceBuy field and
    // the click binding; a wrong type throws, naming the field.
    view = Utils.findRequiredView(source, R.id.pack_win_price_buy, "field 'mPriceBuy' and method 'onClick'");
    target.mPriceBuy = Utils.castView(view, R.id.pack_win_price_buy, "field 'mPriceBuy'", TextView.class);
    priceBuyView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.MultipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.mToolBar = null;
    target.mPriceBuy = null;
    target.mMultipleStatusView = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // an unbound activity.
    priceBuyView.setOnClickListener(null);
    priceBuyView = null;

    this.target = null;
  }
}

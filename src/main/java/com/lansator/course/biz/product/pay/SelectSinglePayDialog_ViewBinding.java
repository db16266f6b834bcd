/*
 * Connects a SelectSinglePayDialog to its inflated view. The constructor looks up the five views
 * by id and fails with a message naming the field if one is missing or has the wrong type. It also
 * routes pay_tv clicks to onViewClicked, and unbind reverses all of this by setting the fields to
 * null and removing the click listener.
 */
package com.lansator.course.biz.product.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class SelectSinglePayDialog_ViewBinding<T extends SelectSinglePayDialog> implements Unbinder {
  protected T target;

  /**
   * The view is kept only so that unbind can detach the click listener from pay_tv.
   */
  private View payView;

  @UiThread
  public SelectSinglePayDialog_ViewBinding(final T target, View view) {
    this.target = target;

    target.mPayNameTv = Utils.findRequiredViewAsType(view, R.id.pay_name_tv, "field 'mPayNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(view, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mDiscountTipsTv = Utils.findRequiredViewAsType(view, R.id.discount_tips_tv, "field 'mDiscountTipsTv'", TextView.class);
    target.mPayWayRv = Utils.findRequiredViewAsType(view, R.id.pay_way_rv, "field 'mPayWayRv'", RecyclerView.class);
    view = Utils.findRequiredView(view, R.id.pay_tv, "field 'mPayTv' and method 'onViewClicked'");
    target.mPayTv = Utils.castView(view, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    payView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not submit the payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPayNameTv = null;
    target.mPriceTv = null;
    target.mDiscountTipsTv = null;
    target.mPayWayRv = null;
    target.mPayTv = null;

    payView.setOnClickListener(null);
    payView = null;

    this.target = null;
  }
}

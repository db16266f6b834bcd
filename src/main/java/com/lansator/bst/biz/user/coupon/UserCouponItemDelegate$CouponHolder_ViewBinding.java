/*
 * Binds a CouponHolder's text views to their ids in the item layout and wires the status label's
 * click to StatusClickListener. The constructor fills the holder's fields and keeps the status
 * view so unbind can detach its listener. unbind clears every bound field and can succeed only
 * once per binding.
 */
package com.lansator.bst.biz.user.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class UserCouponItemDelegate$CouponHolder_ViewBinding implements Unbinder {
  private UserCouponItemDelegate.CouponHolder target;

  private View statusView;

  @UiThread
  public UserCouponItemDelegate$CouponHolder_ViewBinding(final UserCouponItemDelegate.CouponHolder target, View source) {
    this.target = target;

    View view;
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRangeTv = Utils.findRequiredViewAsType(source, R.id.range_tv, "field 'mRangeTv'", TextView.class);
    target.mConditionTv = Utils.findRequiredViewAsType(source, R.id.condition_tv, "field 'mConditionTv'", TextView.class);
    target.mValidTv = Utils.findRequiredViewAsType(source, R.id.valid_tv, "field 'mValidTv'", TextView.class);
    // The status view is looked up once and then used both for the typed field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.status_tv, "field 'mStatusTv' and method 'OnClick'");
    target.mStatusTv = Utils.castView(view, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    statusView = view;
    view.setOnClickListener(new StatusClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCouponItemDelegate.CouponHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountTv = null;
    target.mTitleTv = null;
    target.mRangeTv = null;
    target.mConditionTv = null;
    target.mValidTv = null;
    target.mStatusTv = null;

    // Removing the listener drops its references to this binding and to the holder.
    statusView.setOnClickListener(null);
    statusView = null;
  }
}

/*
 * Connects UserOverageRecordActivity's annotated fields to their views, and its onViewClicked to
 * the two tab frames. ButterKnife.bind(this) in the activity builds this class with the window's
 * decor view as source. The constructor looks up each view, and unbind undoes every step, leaving
 * the activity's fields null.
 */
package com.lansator.bst.biz.home.user.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class UserOverageRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private UserOverageRecordActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View rechargeView;

  private View buyView;

  @UiThread
  public UserOverageRecordActivity_ViewBinding(UserOverageRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOverageRecordActivity_ViewBinding(final UserOverageRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class, so a
    // layout change fails here with the quoted field name in the message.
    target.mContentCl = Utils.findRequiredViewAsType(source, R.id.content_cl, "field 'mContentCl'", CoordinatorLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mOverageTv = Utils.findRequiredViewAsType(source, R.id.overage_tv, "field 'mOverageTv'", TextView.class);
    target.mPrincipalTv = Utils.findRequiredViewAsType(source, R.id.principal_tv, "field 'mPrincipalTv'", TextView.class);
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_fl, "field 'mRechargeFl' and method 'onViewClicked'");
    target.mRechargeFl = Utils.castView(view, R.id.recharge_fl, "field 'mRechargeFl'", FrameLayout.class);
    rechargeView = view;
    // Each tab frame gets its own debouncing listener, which calls back into target.onViewClicked.
    view.setOnClickListener(new RechargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.buy_fl, "field 'mBuyFl' and method 'onViewClicked'");
    target.mBuyFl = Utils.castView(view, R.id.buy_fl, "field 'mBuyFl'", FrameLayout.class);
    buyView = view;
    view.setOnClickListener(new BuyClickListener(this, target));
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UserOverageRecordActivity target = this.target;
    // Clearing target first makes any later unbind call fail straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentCl = null;
    target.mToolBar = null;
    target.mOverageTv = null;
    target.mPrincipalTv = null;
    target.mCouponTv = null;
    target.mRechargeFl = null;
    target.mBuyFl = null;
    target.mAppBarLayout = null;

    // Detaching the listeners drops the views' references to them and, through them, to the
    // activity.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}

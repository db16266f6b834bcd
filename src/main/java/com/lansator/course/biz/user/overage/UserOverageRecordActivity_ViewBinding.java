/*
 * Binds the activity's toolbar, header TextViews, tab frames, app bar and content layout to their
 * views by id, and routes clicks on both tab frames to onViewClicked. Click handling goes through
 * DebouncingOnClickListener, which ignores repeated clicks that arrive too quickly. The two tab
 * views are kept in fields of their own so that unbind can remove their click listeners as well as
 * null the activity's fields; a second unbind throws.
 */
package com.lansator.course.biz.user.overage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class UserOverageRecordActivity_ViewBinding<T extends UserOverageRecordActivity> implements Unbinder {
  protected T target;

  /**
   * These keep the clicked views so their listeners can be detached in unbind after target's
   * fields have been cleared.
   */
  private View rechargeView;
  private View buyView;

  @UiThread
  public UserOverageRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mContentCl = Utils.findRequiredViewAsType(source, R.id.content_cl, "field 'mContentCl'", CoordinatorLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mOverageTv = Utils.findRequiredViewAsType(source, R.id.overage_tv, "field 'mOverageTv'", TextView.class);
    target.mPrincipalTv = Utils.findRequiredViewAsType(source, R.id.principal_tv, "field 'mPrincipalTv'", TextView.class);
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
    // The view is looked up once with findRequiredView and reused both for the cast field and for
    // the click listener, and the message names both the field and the method in case the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.recharge_fl, "field 'mRechargeFl' and method 'onViewClicked'");
    target.mRechargeFl = Utils.castView(view, R.id.recharge_fl, "field 'mRechargeFl'", FrameLayout.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both tabs call the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_fl, "field 'mBuyFl' and method 'onViewClicked'");
    target.mBuyFl = Utils.castView(view, R.id.buy_fl, "field 'mBuyFl'", FrameLayout.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end of unbind turns any later call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentCl = null;
    target.mToolBar = null;
    target.mOverageTv = null;
    target.mPrincipalTv = null;
    target.mCouponTv = null;
    target.mRechargeFl = null;
    target.mBuyFl = null;
    target.mAppBarLayout = null;

    // Detaching the listeners stops the tab views from holding a reference to the activity after
    // unbind.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    this.target = null;
  }
}

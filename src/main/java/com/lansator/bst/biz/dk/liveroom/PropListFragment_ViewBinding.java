/*
 * Binds PropListFragment's view fields to views found by id in the inflated layout, attaches click
 * listeners to the recharge, send and count views, and undoes all of this in unbind. The
 * constructor fails if a required view is missing or has the wrong type. The three clickable views
 * are kept so unbind can detach their listeners.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class PropListFragment_ViewBinding implements Unbinder {
  private PropListFragment target;

  private View rechargeView;

  private View sendView;

  private View countView;

  @UiThread
  public PropListFragment_ViewBinding(final PropListFragment target, View source) {
    this.target = target;

    View view;
    target.mPropListRv = Utils.findRequiredViewAsType(source, R.id.prop_list_rv, "field 'mPropListRv'", LooperPageRecyclerView.class);
    target.mIndicatorRv = Utils.findRequiredViewAsType(source, R.id.indicator_rv, "field 'mIndicatorRv'", RecyclerViewCircleIndicator.class);
    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    // Looked up as a plain View first, so one reference can be cast into the field and also stored
    // for clearing its listener later.
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'mRechargeTv' and method 'onViewClicked'");
    target.mRechargeTv = Utils.castView(view, R.id.recharge_tv, "field 'mRechargeTv'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new PropListRechargeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'mSendBtn' and method 'onViewClicked'");
    target.mSendBtn = Utils.castView(view, R.id.send_btn, "field 'mSendBtn'", Button.class);
    sendView = view;
    view.setOnClickListener(new PropListSendClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.count_tv, "field 'mCountTv' and method 'onViewClicked'");
    target.mCountTv = Utils.castView(view, R.id.count_tv, "field 'mCountTv'", TextView.class);
    countView = view;
    view.setOnClickListener(new PropListCountClickListener(this,target));
    target.mCountLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'mCountLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropListFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPropListRv = null;
    target.mIndicatorRv = null;
    target.mAccountTv = null;
    target.mRechargeTv = null;
    target.mSendBtn = null;
    target.mCountTv = null;
    target.mCountLayout = null;

    // Detaching the listeners stops later clicks from reaching the fragment after its view fields
    // are null.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    countView.setOnClickListener(null);
    countView = null;
  }
}

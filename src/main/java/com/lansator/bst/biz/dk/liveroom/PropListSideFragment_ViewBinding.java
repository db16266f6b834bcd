/*
 * Binds PropListSideFragment's view fields by id, including the grid RecyclerView, attaches click
 * listeners to the recharge, send and count views, and reverses this in unbind. A required view
 * that is missing or of the wrong type makes the constructor fail. The three clickable views are
 * kept so unbind can detach their listeners.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class PropListSideFragment_ViewBinding implements Unbinder {
  private PropListSideFragment target;

  private View rechargeView;

  private View sendView;

  private View countView;

  @UiThread
  public PropListSideFragment_ViewBinding(final PropListSideFragment target, View source) {
    this.target = target;

    View view;
    target.mPropRv = Utils.findRequiredViewAsType(source, R.id.prop_list_rv, "field 'mPropRv'", RecyclerView.class);
    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    // Found as a plain View, so one reference serves both the cast field and the later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'mRechargeTv' and method 'onViewClicked'");
    target.mRechargeTv = Utils.castView(view, R.id.recharge_tv, "field 'mRechargeTv'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new PropListSideRechargeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'mSendBtn' and method 'onViewClicked'");
    target.mSendBtn = Utils.castView(view, R.id.send_btn, "field 'mSendBtn'", Button.class);
    sendView = view;
    view.setOnClickListener(new PropListSideSendClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.count_tv, "field 'mCountTv' and method 'onViewClicked'");
    target.mCountTv = Utils.castView(view, R.id.count_tv, "field 'mCountTv'", TextView.class);
    countView = view;
    view.setOnClickListener(new PropListSideCountClickListener(this,target));
    target.mCountLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'mCountLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropListSideFragment target = this.target;
    // target becomes null on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPropRv = null;
    target.mAccountTv = null;
    target.mRechargeTv = null;
    target.mSendBtn = null;
    target.mCountTv = null;
    target.mCountLayout = null;

    // Detaching the listeners stops clicks from reaching the fragment once its view fields are
    // null.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    countView.setOnClickListener(null);
    countView = null;
  }
}

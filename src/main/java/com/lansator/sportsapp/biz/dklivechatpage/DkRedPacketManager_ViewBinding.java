/*
 * Binder for DkRedPacketManager in the ButterKnife style. It finds the grab text, the people and
 * money texts, the count layout and the label image in the source view and assigns them to the
 * target. Label clicks are routed through a debounced listener to onClick. unbind sets those
 * fields to null and removes the listener.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

/**
 * Describe:红包工具类
 */

public class DkRedPacketManager_ViewBinding implements Unbinder {
  private DkRedPacketManager target;

  private View labelIvView;

  @UiThread
  public DkRedPacketManager_ViewBinding(DkRedPacketManager target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // contain all five views.
    target.mGrabTv = Utils.findRequiredViewAsType(source, R.id.dk_live_red_packet_grab_tv, "field 'mGrabTv'", TextView.class);
    target.mPeopleTv = Utils.findRequiredViewAsType(source, R.id.dk_live_red_packet_people_tv, "field 'mPeopleTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.dk_live_red_packet_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mCountLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_red_packet_count_layout, "field 'mCountLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dk_live_red_packet_label_iv, "field 'mLabelIv' and method 'onClick'");
    target.mLabelIv = Utils.castView(view, R.id.dk_live_red_packet_label_iv, "field 'mLabelIv'", ImageView.class);
    labelIvView = view;
    view.setOnClickListener(new DkRedPacketClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DkRedPacketManager target = this.target;
    // Unbinding twice throws. The target reference is cleared first, so the binder no longer holds
    // the manager.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrabTv = null;
    target.mPeopleTv = null;
    target.mMoneyTv = null;
    target.mCountLayout = null;
    target.mLabelIv = null;

    // The label is the only view given a listener, so it is the only one detached here.
    labelIvView.setOnClickListener(null);
    labelIvView = null;
  }
}

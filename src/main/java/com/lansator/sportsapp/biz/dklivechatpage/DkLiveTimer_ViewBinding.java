/*
 * Binder for DkLiveTimer in the ButterKnife style. The constructor finds the prize-box layout,
 * counter text and box image in a source view, stores them on the target and routes prize-box
 * clicks to onViewClick. unbind clears all of these again.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

/**
 * Describe:直播间在线计时布局
 */

public class DkLiveTimer_ViewBinding implements Unbinder {
  private DkLiveTimer target;

  private View prizeBoxLayoutView;

  @UiThread
  public DkLiveTimer_ViewBinding(DkLiveTimer target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.prize_box_layout, "field 'mPrizeBoxLayout' and method 'onViewClick'");
    target.mPrizeBoxLayout = Utils.castView(view, R.id.prize_box_layout, "field 'mPrizeBoxLayout'", FrameLayout.class);
    prizeBoxLayoutView = view;
    // Clicks go through a debounced listener, so rapid repeated taps on the prize box reach
    // onViewClick only once.
    view.setOnClickListener(new DkLiveTimerClickListener(this, target));
    target.mCounterTv = Utils.findRequiredViewAsType(source, R.id.prize_box_timer_tv, "field 'mCounterTv'", TextView.class);
    target.mBoxIv = Utils.findRequiredViewAsType(source, R.id.prize_box_iv, "field 'mBoxIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkLiveTimer target = this.target;
    // A second call to unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrizeBoxLayout = null;
    target.mCounterTv = null;
    target.mBoxIv = null;

    // Removing the listener drops the reference it holds to the timer.
    prizeBoxLayoutView.setOnClickListener(null);
    prizeBoxLayoutView = null;
  }
}

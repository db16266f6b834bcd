package com.lansator.sportsapp.biz.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of LotterySmallInvestAdapter.HeaderVH: the views, resources and click handlers its annotations name.
 */
public class LotterySmallInvestAdapter$HeaderVH_ViewBinding implements Unbinder {
  private LotterySmallInvestAdapter.HeaderVH target;

  @UiThread
  public LotterySmallInvestAdapter$HeaderVH_ViewBinding(final LotterySmallInvestAdapter.HeaderVH target, View source) {
    this.target = target;
    target.followIv = Utils.findRequiredViewAsType(source, R.id.follow_iv, "field 'followIv'", ImageView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTv'", TextView.class);
    target.adIv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'adIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotterySmallInvestAdapter.HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followIv = null;
    target.followTv = null;
    target.adIv = null;
  }
}

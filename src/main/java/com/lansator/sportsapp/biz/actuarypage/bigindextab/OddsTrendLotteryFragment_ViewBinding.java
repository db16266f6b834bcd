package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

/**
 * ButterKnife binding of OddsTrendLotteryFragment: the views, resources and click handlers its annotations name.
 */
public class OddsTrendLotteryFragment_ViewBinding implements Unbinder {
  private OddsTrendLotteryFragment target;

  @UiThread
  public OddsTrendLotteryFragment_ViewBinding(final OddsTrendLotteryFragment target, View source) {
    this.target = target;

    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.lottery_filter_layout, "field 'mFilterLayout'", FrameLayout.class);
    target.mLotteryRv = Utils.findRequiredViewAsType(source, R.id.lottery_rv, "field 'mLotteryRv'", IRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mFeeLayout = Utils.findRequiredViewAsType(source, R.id.fee_layout, "field 'mFeeLayout'", DataActuaryFeeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OddsTrendLotteryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterLayout = null;
    target.mLotteryRv = null;
    target.mRefreshLayout = null;
    target.mFeeLayout = null;
  }
}

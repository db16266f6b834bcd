package com.lansator.bst.biz.product.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of VIPLotteryItemDelegate.LotteryHolder: the views, resources and click handlers its annotations name.
 */
public class VIPLotteryItemDelegate$LotteryHolder_ViewBinding implements Unbinder {
  private VIPLotteryItemDelegate.LotteryHolder target;

  @UiThread
  public VIPLotteryItemDelegate$LotteryHolder_ViewBinding(final VIPLotteryItemDelegate.LotteryHolder target, View source) {
    this.target = target;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPLotteryItemDelegate.LotteryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSummaryTv = null;
  }
}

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
 * ButterKnife binding of LotterySmallInvestAdapter.ContentVH: the views, resources and click handlers its annotations name.
 */
public class LotterySmallInvestAdapter$ContentVH_ViewBinding implements Unbinder {
  private LotterySmallInvestAdapter.ContentVH target;

  @UiThread
  public LotterySmallInvestAdapter$ContentVH_ViewBinding(final LotterySmallInvestAdapter.ContentVH target, View source) {
    this.target = target;
    target.productLogoIv = Utils.findRequiredViewAsType(source, R.id.product_logo_iv, "field 'productLogoIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTv'", TextView.class);
    target.publisherTv = Utils.findRequiredViewAsType(source, R.id.publisher_tv, "field 'publisherTv'", TextView.class);
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_tv, "field 'winInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotterySmallInvestAdapter.ContentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productLogoIv = null;
    target.productNameTv = null;
    target.summaryTv = null;
    target.publisherTv = null;
    target.winInfoTv = null;
  }
}

package com.lansator.bst.biz.product.newVip.hotSale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of HotSaleVipItemDelegate.HotSaleHolder: the views, resources and click handlers its annotations name.
 */
public class HotSaleVipItemDelegate$HotSaleHolder_ViewBinding implements Unbinder {
  private HotSaleVipItemDelegate.HotSaleHolder target;

  @UiThread
  public HotSaleVipItemDelegate$HotSaleHolder_ViewBinding(final HotSaleVipItemDelegate.HotSaleHolder target, View source) {
    this.target = target;
    target.mVipShareTv = Utils.findRequiredViewAsType(source, R.id.vip_share_tv, "field 'mVipShareTv'", TextView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mProductInfoTv = Utils.findRequiredViewAsType(source, R.id.product_info_tv, "field 'mProductInfoTv'", TextView.class);
    target.mExpertHeadIv = Utils.findRequiredViewAsType(source, R.id.expert_head_iv, "field 'mExpertHeadIv'", ImageView.class);
    target.mExpertDescTv = Utils.findRequiredViewAsType(source, R.id.expert_desc_tv, "field 'mExpertDescTv'", TextView.class);
    target.mIndicatorView = Utils.findRequiredView(source, R.id.indicator_view, "field 'mIndicatorView'");
    target.mRecordLl = Utils.findRequiredViewAsType(source, R.id.record_ll, "field 'mRecordLl'", LinearLayout.class);
    target.mWinTrendLl = Utils.findRequiredViewAsType(source, R.id.win_trend_ll, "field 'mWinTrendLl'", LinearLayout.class);
    target.mWinInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_tv, "field 'mWinInfoTv'", TextView.class);
    target.mRebateTv = Utils.findRequiredViewAsType(source, R.id.rebate_tv, "field 'mRebateTv'", TextView.class);
    target.mNewCountTv = Utils.findRequiredViewAsType(source, R.id.new_count_tv, "field 'mNewCountTv'", TextView.class);
    target.mOldPriceTv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'mOldPriceTv'", TextView.class);
    target.mNewPriceTv = Utils.findRequiredViewAsType(source, R.id.new_price_tv, "field 'mNewPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSaleVipItemDelegate.HotSaleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVipShareTv = null;
    target.mProductNameTv = null;
    target.mProductInfoTv = null;
    target.mExpertHeadIv = null;
    target.mExpertDescTv = null;
    target.mIndicatorView = null;
    target.mRecordLl = null;
    target.mWinTrendLl = null;
    target.mWinInfoTv = null;
    target.mRebateTv = null;
    target.mNewCountTv = null;
    target.mOldPriceTv = null;
    target.mNewPriceTv = null;
  }
}

package com.lansator.bst.biz.scheme.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of SchemeLotteryItemDelegate.SchemeHolder: the views, resources and click handlers its annotations name.
 */
public class SchemeLotteryItemDelegate$SchemeHolder_ViewBinding implements Unbinder {
  private SchemeLotteryItemDelegate.SchemeHolder target;

  @UiThread
  public SchemeLotteryItemDelegate$SchemeHolder_ViewBinding(final SchemeLotteryItemDelegate.SchemeHolder target, View source) {
    this.target = target;
    target.mExpertBgFl = Utils.findRequiredViewAsType(source, R.id.expert_bg_fl, "field 'mExpertBgFl'", FrameLayout.class);
    target.mExpertImgIv = Utils.findRequiredViewAsType(source, R.id.expert_img_iv, "field 'mExpertImgIv'", ImageView.class);
    target.mExpertRedImgIv = Utils.findRequiredViewAsType(source, R.id.expert_red_img_iv, "field 'mExpertRedImgIv'", ImageView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    target.mLabelKindTv = Utils.findRequiredViewAsType(source, R.id.label_kind_tv, "field 'mLabelKindTv'", TextView.class);
    target.mLabelWinTv = Utils.findRequiredViewAsType(source, R.id.label_win_tv, "field 'mLabelWinTv'", TextView.class);
    target.mExpertNameLayout = Utils.findRequiredViewAsType(source, R.id.expert_name_layout, "field 'mExpertNameLayout'", LinearLayoutCompat.class);
    target.mHistoryMoneyTv = Utils.findRequiredViewAsType(source, R.id.history_money_tv, "field 'mHistoryMoneyTv'", TextView.class);
    target.mStrategyTitleTv = Utils.findRequiredViewAsType(source, R.id.strategy_title_tv, "field 'mStrategyTitleTv'", TextView.class);
    target.mStrategyContentTv = Utils.findRequiredViewAsType(source, R.id.strategy_content_tv, "field 'mStrategyContentTv'", TextView.class);
    target.mCountInfoTv = Utils.findRequiredViewAsType(source, R.id.count_info_tv, "field 'mCountInfoTv'", TextView.class);
    target.mWaveView = Utils.findRequiredView(source, R.id.wave_view, "field 'mWaveView'");
    target.mRedLine = Utils.findRequiredView(source, R.id.red_line, "field 'mRedLine'");
    target.mLotteryTimeTv = Utils.findRequiredViewAsType(source, R.id.lottery_time_tv, "field 'mLotteryTimeTv'", TextView.class);
    target.mExpertBetTv = Utils.findRequiredViewAsType(source, R.id.expert_bet_tv, "field 'mExpertBetTv'", TextView.class);
    target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'mShopTv'", TextView.class);
    target.mFollowTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'mFollowTv'", TextView.class);
    target.mFinishStatusTv = Utils.findRequiredViewAsType(source, R.id.finish_status_tv, "field 'mFinishStatusTv'", TextView.class);
    target.mReturnRateNameTv = Utils.findRequiredViewAsType(source, R.id.return_rate_name_tv, "field 'mReturnRateNameTv'", TextView.class);
    target.mReturnRateTv = Utils.findRequiredViewAsType(source, R.id.return_rate_tv, "field 'mReturnRateTv'", TextView.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'mInfoLayout'", LinearLayout.class);
    target.mHitBonusTv = Utils.findRequiredViewAsType(source, R.id.hit_bonus_tv, "field 'mHitBonusTv'", TextView.class);
    target.mHitRl = Utils.findRequiredViewAsType(source, R.id.hit_rl, "field 'mHitRl'", RelativeLayout.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeLotteryItemDelegate.SchemeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpertBgFl = null;
    target.mExpertImgIv = null;
    target.mExpertRedImgIv = null;
    target.mExpertNameTv = null;
    target.mLabelKindTv = null;
    target.mLabelWinTv = null;
    target.mExpertNameLayout = null;
    target.mHistoryMoneyTv = null;
    target.mStrategyTitleTv = null;
    target.mStrategyContentTv = null;
    target.mCountInfoTv = null;
    target.mWaveView = null;
    target.mRedLine = null;
    target.mLotteryTimeTv = null;
    target.mExpertBetTv = null;
    target.mShopTv = null;
    target.mFollowTv = null;
    target.mFinishStatusTv = null;
    target.mReturnRateNameTv = null;
    target.mReturnRateTv = null;
    target.mInfoLayout = null;
    target.mHitBonusTv = null;
    target.mHitRl = null;
    target.mContentLl = null;
  }
}

package com.lansator.bst.biz.product.analysis.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bst.widget.NormalAudioPlayButton;
import com.lansator.bst.widget.product.AnalysisCountDownView;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of TjDetailItemDelegate.DetailHolder: the views, resources and click handlers its annotations name.
 */
public class TjDetailItemDelegate$DetailHolder_ViewBinding implements Unbinder {
  private TjDetailItemDelegate.DetailHolder target;

  @UiThread
  public TjDetailItemDelegate$DetailHolder_ViewBinding(final TjDetailItemDelegate.DetailHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", CircleImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mReviewTv = Utils.findRequiredViewAsType(source, R.id.review_tv, "field 'mReviewTv'", TextView.class);
    target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field 'mWinRateTv'", TextView.class);
    target.mGradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'mGradeTv'", TextView.class);
    target.mBuyerCountTv = Utils.findRequiredViewAsType(source, R.id.buyer_count_tv, "field 'mBuyerCountTv'", TextView.class);
    target.mBargainPriceTv = Utils.findRequiredViewAsType(source, R.id.bargain_price_tv, "field 'mBargainPriceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mArticleTv = Utils.findRequiredViewAsType(source, 2131427616, "field 'mArticleTv'", TextView.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, 2131428156, "field 'mCountDownView'", AnalysisCountDownView.class);
    target.mTrendView = Utils.findRequiredViewAsType(source, R.id.trend_view, "field 'mTrendView'", RecommendWinTrendView.class);
    target.mAttentionIv = Utils.findRequiredViewAsType(source, R.id.attention_iv, "field 'mAttentionIv'", TextView.class);
    target.mMatchRv = Utils.findRequiredViewAsType(source, R.id.match_rv, "field 'mMatchRv'", RecyclerView.class);
    target.mHotTv = Utils.findRequiredViewAsType(source, R.id.hot_tv, "field 'mHotTv'", TextView.class);
    target.mExpertDescTv = Utils.findRequiredViewAsType(source, R.id.expert_desc_tv, "field 'mExpertDescTv'", TextView.class);
    target.mAudioPlayBtn = Utils.findRequiredViewAsType(source, R.id.audio_play_btn, "field 'mAudioPlayBtn'", NormalAudioPlayButton.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mRefundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'mRefundTv'", TextView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    target.mExpertInfoFl = Utils.findRequiredViewAsType(source, R.id.expert_info_fl, "field 'mExpertInfoFl'", FrameLayout.class);
    target.mPayLl = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
    target.mArticleLl = Utils.findRequiredViewAsType(source, R.id.article_ll, "field 'mArticleLl'", LinearLayout.class);
    target.mHotLl = Utils.findRequiredViewAsType(source, R.id.hot_ll, "field 'mHotLl'", LinearLayout.class);
    target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'mTimeLl'", LinearLayout.class);
    target.mReviewLl = Utils.findRequiredViewAsType(source, R.id.review_ll, "field 'mReviewLl'", LinearLayout.class);
    target.mBuyerCountLl = Utils.findRequiredViewAsType(source, R.id.buyer_count_ll, "field 'mBuyerCountLl'", LinearLayout.class);
    target.mLabelLl = Utils.findRequiredViewAsType(source, R.id.label_ll, "field 'mLabelLl'", LinearLayout.class);
    target.mTjInfoTv = Utils.findRequiredViewAsType(source, R.id.tj_info_tv, "field 'mTjInfoTv'", TextView.class);
    target.mNearInfoFl = Utils.findRequiredViewAsType(source, R.id.near_info_fl, "field 'mNearInfoFl'", FrameLayout.class);
    target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'mLabelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TjDetailItemDelegate.DetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mTitleTv = null;
    target.mReviewTv = null;
    target.mWinRateTv = null;
    target.mGradeTv = null;
    target.mBuyerCountTv = null;
    target.mBargainPriceTv = null;
    target.mTimeTv = null;
    target.mArticleTv = null;
    target.mCountDownView = null;
    target.mTrendView = null;
    target.mAttentionIv = null;
    target.mMatchRv = null;
    target.mHotTv = null;
    target.mExpertDescTv = null;
    target.mAudioPlayBtn = null;
    target.mContentTv = null;
    target.mBuyTv = null;
    target.mPriceTv = null;
    target.mRefundTv = null;
    target.mExpertNameTv = null;
    target.mExpertInfoFl = null;
    target.mPayLl = null;
    target.mArticleLl = null;
    target.mHotLl = null;
    target.mTimeLl = null;
    target.mReviewLl = null;
    target.mBuyerCountLl = null;
    target.mLabelLl = null;
    target.mTjInfoTv = null;
    target.mNearInfoFl = null;
    target.mLabelTv = null;
  }
}

package com.lansator.bst.biz.product.analysis.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bst.widget.NormalAudioPlayButton;
import com.lansator.bst.widget.product.AnalysisCountDownView;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R2;
import com.lansator.playVideo.PlayVideoView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of TjDetailFragment: the views, resources and click handlers its annotations name.
 */
public class TjDetailFragment_ViewBinding implements Unbinder {
  private TjDetailFragment target;
  private View viewAttentionTv;
  private View viewBuyTv;
  private View viewExpertInfoFl;
  private View viewGuessTv;
  private View viewDescTipsTv;
  private View viewFoldIv;
  private View viewBuyMoreTipsTv;
  private View viewPrizeDescLl;
  private View viewPrizeActLl;
  private View viewStartDescCloseIv;
  private View viewShareCouponIv;
  private View viewVideoBuyIv;
  private View viewVideoPlayBtn;
  private View viewBargainMoreTv;
  private View viewBargainGetLl;

  @UiThread
  public TjDetailFragment_ViewBinding(final TjDetailFragment target, View source) {
    this.target = target;
    View view;
    target.mBargainDescTv = Utils.findRequiredViewAsType(source, R2.id.bargain_desc_tv, "field 'mBargainDescTv'", TextView.class);
    target.mBargainPriceTv = Utils.findRequiredViewAsType(source, R2.id.bargain_price_tv, "field 'mBargainPriceTv'", TextView.class);
    target.mBargainStatusTv = Utils.findRequiredViewAsType(source, R2.id.bargain_status_tv, "field 'mBargainStatusTv'", TextView.class);
    target.mBargainMoreTv = Utils.findRequiredViewAsType(source, R2.id.bargain_more_tv, "field 'mBargainMoreTv'", TextView.class);
    target.mBargainLl = Utils.findRequiredViewAsType(source, R2.id.bargain_ll, "field 'mBargainLl'", LinearLayout.class);
    target.mAttentionTv = Utils.findRequiredViewAsType(source, R2.id.attention_tv, "field 'mAttentionTv'", TextView.class);
    target.mAudioPlayBtn = Utils.findRequiredViewAsType(source, R2.id.audio_play_btn, "field 'mAudioPlayBtn'", NormalAudioPlayButton.class);
    target.mBuyScoreTv = Utils.findRequiredViewAsType(source, R2.id.buy_score_tv, "field 'mBuyScoreTv'", TextView.class);
    target.mBuyTv = Utils.findRequiredViewAsType(source, R2.id.buy_tv, "field 'mBuyTv'", TextView.class);
    target.mMatchRv = Utils.findRequiredViewAsType(source, R2.id.match_rv, "field 'mMatchRv'", RecyclerView.class);
    target.mTjInfoTv = Utils.findRequiredViewAsType(source, R2.id.tj_info_tv, "field 'mTjInfoTv'", TextView.class);
    target.mReviewTv = Utils.findRequiredViewAsType(source, R2.id.review_tv, "field 'mReviewTv'", TextView.class);
    target.mReviewLl = Utils.findRequiredViewAsType(source, R2.id.review_ll, "field 'mReviewLl'", LinearLayout.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R2.id.content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R2.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mRelativeRv = Utils.findRequiredViewAsType(source, R2.id.relative_rv, "field 'mRelativeRv'", RecyclerView.class);
    target.mRelationLl = Utils.findRequiredViewAsType(source, R2.id.relative_ll, "field 'mRelationLl'", LinearLayout.class);
    target.mRelationTitleTv = Utils.findRequiredViewAsType(source, R2.id.relative_title_tv, "field 'mRelationTitleTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R2.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R2.id.countdown_view, "field 'mCountDownView'", AnalysisCountDownView.class);
    target.mTimeLl = Utils.findRequiredViewAsType(source, R2.id.time_ll, "field 'mTimeLl'", LinearLayout.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R2.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mDescTipsTv = Utils.findRequiredViewAsType(source, R2.id.desc_tips_tv, "field 'mDescTipsTv'", TextView.class);
    target.mBuyMoreTipsTv = Utils.findRequiredViewAsType(source, R2.id.buy_more_tips_tv, "field 'mBuyMoreTipsTv'", TextView.class);
    target.mPayLl = Utils.findRequiredViewAsType(source, R2.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
    target.mGuessTipsTv = Utils.findRequiredViewAsType(source, R2.id.guess_tips_tv, "field 'mGuessTipsTv'", TextView.class);
    target.mGuessTv = Utils.findRequiredViewAsType(source, R2.id.guess_tv, "field 'mGuessTv'", TextView.class);
    target.mGuessLl = Utils.findRequiredViewAsType(source, R2.id.guess_ll, "field 'mGuessLl'", LinearLayout.class);
    target.mGuessIconIv = Utils.findRequiredViewAsType(source, R2.id.guess_icon_iv, "field 'mGuessIconIv'", ImageView.class);
    target.mRefundTv = Utils.findRequiredViewAsType(source, R2.id.refund_tv, "field 'mRefundTv'", TextView.class);
    target.mCurveDataView = Utils.findRequiredView(source, R2.id.curve_data_view, "field 'mCurveDataView'");
    target.mShareCouponIv = Utils.findRequiredViewAsType(source, R2.id.share_coupon_iv, "field 'mShareCouponIv'", ImageView.class);
    target.mPayTipIv = Utils.findRequiredViewAsType(source, R2.id.pay_tip_iv, "field 'mPayTipIv'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R2.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mExpertLl = Utils.findRequiredViewAsType(source, R2.id.expert_ll, "field 'mExpertLl'", LinearLayout.class);
    target.mExpertDescTv = Utils.findRequiredViewAsType(source, R2.id.expert_desc_tv, "field 'mExpertDescTv'", TextView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R2.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    target.mIconIv = Utils.findRequiredViewAsType(source, R2.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R2.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mFoldIv = Utils.findRequiredViewAsType(source, R2.id.fold_iv, "field 'mFoldIv'", ImageView.class);
    target.mWinInfoTv = Utils.findRequiredViewAsType(source, R2.id.win_info_tv, "field 'mWinInfoTv'", TextView.class);
    target.mPrizeDescLl = Utils.findRequiredViewAsType(source, R2.id.prize_desc_ll, "field 'mPrizeDescLl'", LinearLayout.class);
    target.mPrizeDescTv = Utils.findRequiredViewAsType(source, R2.id.prize_desc_tv, "field 'mPrizeDescTv'", TextView.class);
    target.mWinTrendView = Utils.findRequiredViewAsType(source, R2.id.follow_bet_data_view, "field 'mWinTrendView'", RecommendWinTrendView.class);
    target.mStarDescFl = Utils.findRequiredViewAsType(source, R2.id.start_desc_fl, "field 'mStarDescFl'", FrameLayout.class);
    target.mNearInfoFl = Utils.findRequiredViewAsType(source, R2.id.near_info_fl, "field 'mNearInfoFl'", FrameLayout.class);
    target.mStarDescTv = Utils.findRequiredViewAsType(source, R2.id.start_desc_tv, "field 'mStarDescTv'", TextView.class);
    target.mVideoPlayBtn = Utils.findRequiredViewAsType(source, R2.id.video_play_btn, "field 'mVideoPlayBtn'", ImageView.class);
    target.mVideoAvatarIv = Utils.findRequiredViewAsType(source, R2.id.video_avatar_iv, "field 'mVideoAvatarIv'", ImageView.class);
    target.mVideoContainerFl = Utils.findRequiredViewAsType(source, R2.id.video_container_fl, "field 'mVideoContainerFl'", FrameLayout.class);
    target.mVideoBuyIv = Utils.findRequiredViewAsType(source, R2.id.video_buy_iv, "field 'mVideoBuyIv'", ImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R2.id.video_view, "field 'mVideoView'", PlayVideoView.class);
    target.mWinRateLl = Utils.findRequiredViewAsType(source, R2.id.win_rate_ll, "field 'mWinRateLl'", LinearLayout.class);
    target.mWinRateTv = Utils.findRequiredViewAsType(source, R2.id.win_rate_tv, "field 'mWinRateTv'", TextView.class);
    target.mPrizeActBuyTv = Utils.findRequiredViewAsType(source, R2.id.prize_act_buy_tv, "field 'mPrizeActBuyTv'", TextView.class);
    target.mPrizeActTv = Utils.findRequiredViewAsType(source, R2.id.prize_act_tv, "field 'mPrizeActTv'", TextView.class);
    target.mPrizeActLl = Utils.findRequiredViewAsType(source, R2.id.prize_act_ll, "field 'mPrizeActLl'", LinearLayout.class);
    target.mLabelTv = Utils.findRequiredViewAsType(source, R2.id.label_tv, "field 'mLabelTv'", TextView.class);
    target.mLabelLl = Utils.findRequiredViewAsType(source, R2.id.label_ll, "field 'mLabelLl'", LinearLayout.class);
    target.mLabelDivider = Utils.findRequiredView(source, R2.id.label_divider, "field 'mLabelDivider'");
    target.mThreeMonthLlc = Utils.findRequiredViewAsType(source, R2.id.floatingButton, "field 'mThreeMonthLlc'", LinearLayoutCompat.class);
    target.mThreeHotTv = Utils.findRequiredViewAsType(source, R2.id.three_hot_tv, "field 'mThreeHotTv'", TextView.class);
    target.mThreeHotLl = Utils.findRequiredViewAsType(source, R2.id.three_hot_ll, "field 'mThreeHotLl'", LinearLayout.class);
    target.mThreeBuyerTv = Utils.findRequiredViewAsType(source, R2.id.three_buyer_tv, "field 'mThreeBuyerTv'", TextView.class);
    target.mThreeBuyerLl = Utils.findRequiredViewAsType(source, R2.id.three_buyer_ll, "field 'mThreeBuyerLl'", LinearLayout.class);
    target.mThreeArticleTv = Utils.findRequiredViewAsType(source, R2.id.three_article_tv, "field 'mThreeArticleTv'", TextView.class);
    target.mThreeArticleLl = Utils.findRequiredViewAsType(source, R2.id.three_article_ll, "field 'mThreeArticleLl'", LinearLayout.class);
    target.mWinTrendTitleTv = Utils.findRequiredViewAsType(source, R2.id.win_trend_tv, "field 'mWinTrendTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R2.id.attention_tv, "method 'onViewClick'");
    viewAttentionTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.buy_tv, "method 'onViewClick'");
    viewBuyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.expert_info_fl, "method 'onViewClick'");
    viewExpertInfoFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.guess_tv, "method 'onViewClick'");
    viewGuessTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.desc_tips_tv, "method 'onViewClick'");
    viewDescTipsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.fold_iv, "method 'onViewClick'");
    viewFoldIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.buy_more_tips_tv, "method 'onViewClick'");
    viewBuyMoreTipsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.prize_desc_ll, "method 'onViewClick'");
    viewPrizeDescLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.prize_act_ll, "method 'onViewClick'");
    viewPrizeActLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.start_desc_close_iv, "method 'onViewClick'");
    viewStartDescCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.share_coupon_iv, "method 'onViewClick'");
    viewShareCouponIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.video_buy_iv, "method 'onViewClick'");
    viewVideoBuyIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.video_play_btn, "method 'onViewClick'");
    viewVideoPlayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.bargain_more_tv, "method 'OnBargainClick'");
    viewBargainMoreTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBargainClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.bargain_get_ll, "method 'OnBargainClick'");
    viewBargainGetLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBargainClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TjDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBargainDescTv = null;
    target.mBargainPriceTv = null;
    target.mBargainStatusTv = null;
    target.mBargainMoreTv = null;
    target.mBargainLl = null;
    target.mAttentionTv = null;
    target.mAudioPlayBtn = null;
    target.mBuyScoreTv = null;
    target.mBuyTv = null;
    target.mMatchRv = null;
    target.mTjInfoTv = null;
    target.mReviewTv = null;
    target.mReviewLl = null;
    target.mContentLl = null;
    target.mContentTv = null;
    target.mRelativeRv = null;
    target.mRelationLl = null;
    target.mRelationTitleTv = null;
    target.mPriceTv = null;
    target.mCountDownView = null;
    target.mTimeLl = null;
    target.mTimeTv = null;
    target.mDescTipsTv = null;
    target.mBuyMoreTipsTv = null;
    target.mPayLl = null;
    target.mGuessTipsTv = null;
    target.mGuessTv = null;
    target.mGuessLl = null;
    target.mGuessIconIv = null;
    target.mRefundTv = null;
    target.mCurveDataView = null;
    target.mShareCouponIv = null;
    target.mPayTipIv = null;
    target.mRefreshLayout = null;
    target.mExpertLl = null;
    target.mExpertDescTv = null;
    target.mExpertNameTv = null;
    target.mIconIv = null;
    target.mTitleTv = null;
    target.mFoldIv = null;
    target.mWinInfoTv = null;
    target.mPrizeDescLl = null;
    target.mPrizeDescTv = null;
    target.mWinTrendView = null;
    target.mStarDescFl = null;
    target.mNearInfoFl = null;
    target.mStarDescTv = null;
    target.mVideoPlayBtn = null;
    target.mVideoAvatarIv = null;
    target.mVideoContainerFl = null;
    target.mVideoBuyIv = null;
    target.mVideoView = null;
    target.mWinRateLl = null;
    target.mWinRateTv = null;
    target.mPrizeActBuyTv = null;
    target.mPrizeActTv = null;
    target.mPrizeActLl = null;
    target.mLabelTv = null;
    target.mLabelLl = null;
    target.mLabelDivider = null;
    target.mThreeMonthLlc = null;
    target.mThreeHotTv = null;
    target.mThreeHotLl = null;
    target.mThreeBuyerTv = null;
    target.mThreeBuyerLl = null;
    target.mThreeArticleTv = null;
    target.mThreeArticleLl = null;
    target.mWinTrendTitleTv = null;

    viewAttentionTv.setOnClickListener(null);
    viewAttentionTv = null;

    viewBuyTv.setOnClickListener(null);
    viewBuyTv = null;

    viewExpertInfoFl.setOnClickListener(null);
    viewExpertInfoFl = null;

    viewGuessTv.setOnClickListener(null);
    viewGuessTv = null;

    viewDescTipsTv.setOnClickListener(null);
    viewDescTipsTv = null;

    viewFoldIv.setOnClickListener(null);
    viewFoldIv = null;

    viewBuyMoreTipsTv.setOnClickListener(null);
    viewBuyMoreTipsTv = null;

    viewPrizeDescLl.setOnClickListener(null);
    viewPrizeDescLl = null;

    viewPrizeActLl.setOnClickListener(null);
    viewPrizeActLl = null;

    viewStartDescCloseIv.setOnClickListener(null);
    viewStartDescCloseIv = null;

    viewShareCouponIv.setOnClickListener(null);
    viewShareCouponIv = null;

    viewVideoBuyIv.setOnClickListener(null);
    viewVideoBuyIv = null;

    viewVideoPlayBtn.setOnClickListener(null);
    viewVideoPlayBtn = null;

    viewBargainMoreTv.setOnClickListener(null);
    viewBargainMoreTv = null;

    viewBargainGetLl.setOnClickListener(null);
    viewBargainGetLl = null;
  }
}

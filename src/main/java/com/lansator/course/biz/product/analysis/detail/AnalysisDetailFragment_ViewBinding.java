/*
 * Connects an AnalysisDetailFragment to the views of its already inflated layout. The constructor
 * looks up each view by id inside source, stores it in the matching field of the fragment, and
 * gives five views a debounced click listener that forwards to target.onViewClick(v). unbind
 * reverses this: it nulls those fragment fields and detaches the listeners, and it may run only
 * once per binding. The constructor must finish before the fragment reads any bound field, and
 * unbind belongs after the fragment is done with its views.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.NormalAudioPlayButton;
import com.lansator.course.widget.product.RecommendStarView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class AnalysisDetailFragment_ViewBinding<T extends AnalysisDetailFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * This field and the four below it keep the clickable views only so that unbind can remove their
   * listeners; nothing else reads them.
   */
  private View attentionView;

  private View buyView;

  private View foldView;

  private View expertInfoView;

  private View guessView;

  /**
   * Must run on the UI thread, and source must contain every id listed below; a missing id or a
   * view of the wrong class makes the lookup throw instead of leaving a field null.
   */
  @UiThread
  public AnalysisDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the failure message when the lookup fails; it does
    // not affect a successful lookup.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mExpertLl = Utils.findRequiredViewAsType(source, R.id.expert_ll, "field 'mExpertLl'", LinearLayout.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    // Split into a find and a separate cast because the same view is both stored in a field and
    // used as a click target, so the raw View is needed for the listener.
    view = Utils.findRequiredView(source, R.id.attention_iv, "field 'mAttentionIv' and method 'onViewClick'");
    target.mAttentionIv = Utils.castView(view, R.id.attention_iv, "field 'mAttentionIv'", ImageView.class);
    attentionView = view;
    // The debouncing listener drops a tap that arrives while a previous one is still being
    // handled, so quick double taps do not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mExpertDescTv = Utils.findRequiredViewAsType(source, R.id.expert_desc_tv, "field 'mExpertDescTv'", TextView.class);
    target.mMatchRv = Utils.findRequiredViewAsType(source, R.id.match_rv, "field 'mMatchRv'", RecyclerView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'mBuyTv' and method 'onViewClick'");
    target.mBuyTv = Utils.castView(view, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mPayLl = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mRelativeRv = Utils.findRequiredViewAsType(source, R.id.relation_rv, "field 'mRelativeRv'", RecyclerView.class);
    target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field 'mWinRateTv'", TextView.class);
    target.mRedSeriesTv = Utils.findRequiredViewAsType(source, R.id.red_series_tv, "field 'mRedSeriesTv'", TextView.class);
    target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'mProfitTv'", TextView.class);
    target.mHistoryLlc = Utils.findRequiredViewAsType(source, R.id.history_llc, "field 'mHistoryLlc'", LinearLayoutCompat.class);
    target.mRelationTitleTv = Utils.findRequiredViewAsType(source, R.id.relation_title_tv, "field 'mRelationTitleTv'", TextView.class);
    target.mRelationLl = Utils.findRequiredViewAsType(source, R.id.relation_ll, "field 'mRelationLl'", LinearLayout.class);
    target.mAudioPlayBtn = Utils.findRequiredViewAsType(source, R.id.audio_play_btn, "field 'mAudioPlayBtn'", NormalAudioPlayButton.class);
    target.mTjInfoTv = Utils.findRequiredViewAsType(source, R.id.tj_info_tv, "field 'mTjInfoTv'", TextView.class);
    target.mGradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'mGradeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fold_iv, "field 'mFoldIv' and method 'onViewClick'");
    target.mFoldIv = Utils.castView(view, R.id.fold_iv, "field 'mFoldIv'", ImageView.class);
    foldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mBuyScoreTv = Utils.findRequiredViewAsType(source, R.id.buy_score_tv, "field 'mBuyScoreTv'", TextView.class);
    target.mRefundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'mRefundTv'", TextView.class);
    target.mStartView = Utils.findRequiredViewAsType(source, R.id.star_view, "field 'mStartView'", RecommendStarView.class);
    target.mRecommendLl = Utils.findRequiredViewAsType(source, R.id.recommend_ll, "field 'mRecommendLl'", LinearLayout.class);
    target.mLabelLl = Utils.findRequiredViewAsType(source, R.id.label_ll, "field 'mLabelLl'", LinearLayout.class);
    target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'mLabelTv'", TextView.class);
    // Kept as a plain View with no cast, so any view class with this id is accepted.
    target.mLabelDivider = Utils.findRequiredView(source, R.id.label_divider_view, "field 'mLabelDivider'");
    // expert_info_fl and guess_tv have no field on the fragment; they are looked up only so that
    // their clicks reach onViewClick, and the fragment tells the views apart by v.
    view = Utils.findRequiredView(source, R.id.expert_info_fl, "method 'onViewClick'");
    expertInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guess_tv, "method 'onViewClick'");
    guessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners set up here stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.mTitleTv = null;
    target.mIconIv = null;
    target.mExpertLl = null;
    target.mExpertNameTv = null;
    target.mAttentionIv = null;
    target.mExpertDescTv = null;
    target.mMatchRv = null;
    target.mPriceTv = null;
    target.mBuyTv = null;
    target.mPayLl = null;
    target.mContentTv = null;
    target.mRelativeRv = null;
    target.mWinRateTv = null;
    target.mRedSeriesTv = null;
    target.mProfitTv = null;
    target.mHistoryLlc = null;
    target.mRelationTitleTv = null;
    target.mRelationLl = null;
    target.mAudioPlayBtn = null;
    target.mTjInfoTv = null;
    target.mGradeTv = null;
    target.mFoldIv = null;
    target.mBuyScoreTv = null;
    target.mRefundTv = null;
    target.mStartView = null;
    target.mRecommendLl = null;
    target.mLabelLl = null;
    target.mLabelTv = null;
    target.mLabelDivider = null;

    // Each anonymous listener captures target, so removing it drops the reference that the views
    // hold to the fragment.
    attentionView.setOnClickListener(null);
    attentionView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    foldView.setOnClickListener(null);
    foldView = null;
    expertInfoView.setOnClickListener(null);
    expertInfoView = null;
    guessView.setOnClickListener(null);
    guessView = null;

    // Cleared last, after every field and listener, so the guard above sees the binding as cleared
    // only when all of the work is done.
    this.target = null;
  }
}

package com.lansator.bst.biz.homepage.newbie.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of MeetingExpertItemDelegate.ExpertHolder: the views, resources and click handlers its annotations name.
 */
public class MeetingExpertItemDelegate$ExpertHolder_ViewBinding implements Unbinder {
  private MeetingExpertItemDelegate.ExpertHolder target;

  @UiThread
  public MeetingExpertItemDelegate$ExpertHolder_ViewBinding(final MeetingExpertItemDelegate.ExpertHolder target, View source) {
    this.target = target;
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    target.mWinTrendView = Utils.findRequiredViewAsType(source, R.id.win_trend_view, "field 'mWinTrendView'", RecommendWinTrendView.class);
    target.mNear7Tv = Utils.findRequiredViewAsType(source, R.id.near7_tv, "field 'mNear7Tv'", TextView.class);
    target.mWinRateTitle = Utils.findRequiredViewAsType(source, R.id.win_rate_title, "field 'mWinRateTitle'", TextView.class);
    target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field 'mWinRateTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    target.mAttentionIv = Utils.findRequiredViewAsType(source, R.id.attention_iv, "field 'mAttentionIv'", ImageView.class);
    target.mNewTjLl = Utils.findRequiredViewAsType(source, R.id.new_tj_ll, "field 'mNewTjLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price_tv, "field 'mOriPriceTv'", TextView.class);
    target.mVipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'mVipPriceTv'", TextView.class);
    target.mDeadlineTv = Utils.findRequiredViewAsType(source, R.id.deadline_tv, "field 'mDeadlineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingExpertItemDelegate.ExpertHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mExpertNameTv = null;
    target.mWinTrendView = null;
    target.mNear7Tv = null;
    target.mWinRateTitle = null;
    target.mWinRateTv = null;
    target.mSummaryTv = null;
    target.mAttentionIv = null;
    target.mNewTjLl = null;
    target.mTitleTv = null;
    target.mPriceTv = null;
    target.mOriPriceTv = null;
    target.mVipPriceTv = null;
    target.mDeadlineTv = null;
  }
}

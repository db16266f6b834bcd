package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.course.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

/**
 * ButterKnife binding of MatchActuaryAnalyzeFragment: the views, resources and click handlers its annotations name.
 */
public class MatchActuaryAnalyzeFragment_ViewBinding implements Unbinder {
  private MatchActuaryAnalyzeFragment target;

  @UiThread
  public MatchActuaryAnalyzeFragment_ViewBinding(final MatchActuaryAnalyzeFragment target, View source) {
    this.target = target;
    target.mAiTjInfoLl = Utils.findRequiredViewAsType(source, R.id.tj_info_ll, "field 'mAiTjInfoLl'", LinearLayout.class);
    target.mAiTjInfoTv = Utils.findRequiredViewAsType(source, R.id.tj_info_tv, "field 'mAiTjInfoTv'", TextView.class);
    target.mAiMatchRv = Utils.findRequiredViewAsType(source, R.id.ai_match_rv, "field 'mAiMatchRv'", RecyclerView.class);
    target.mLotteryLayout = Utils.findRequiredViewAsType(source, R.id.lottery_layout, "field 'mLotteryLayout'", LinearLayout.class);
    target.mFeeLayout = Utils.findRequiredViewAsType(source, R.id.fee_layout, "field 'mFeeLayout'", DataActuaryFeeLayout.class);
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'mTableLayout'", LinearLayout.class);
    target.mOddsLayout = Utils.findRequiredViewAsType(source, R.id.odds_layout, "field 'mOddsLayout'", LinearLayout.class);
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title_strip, "field 'pagerTitle'", PagerTitleStrip.class);
    target.tabTitles = source.getContext().getResources().getStringArray(R.array.new_char_room_titles);
    target.date_buy_view = Utils.findRequiredViewAsType(source, R.id.date_buy_view, "field 'date_buy_view'", LinearLayout.class);
    target.promotion_view = Utils.findRequiredViewAsType(source, R.id.promotion_view, "field 'promotion_view'", LinearLayout.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.promotion_tv_one = Utils.findRequiredViewAsType(source, R.id.promotion_tv_one, "field 'promotion_tv_one'", TextView.class);
    target.promotion_tv_two = Utils.findRequiredViewAsType(source, R.id.promotion_tv_two, "field 'promotion_tv_two'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchActuaryAnalyzeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAiTjInfoLl = null;
    target.mAiTjInfoTv = null;
    target.mAiMatchRv = null;
    target.mLotteryLayout = null;
    target.mFeeLayout = null;
    target.mTableLayout = null;
    target.mOddsLayout = null;
    target.pagerTitle = null;
    target.date_buy_view = null;
    target.promotion_view = null;
    target.price_tv = null;
    target.promotion_tv_one = null;
    target.promotion_tv_two = null;
  }
}

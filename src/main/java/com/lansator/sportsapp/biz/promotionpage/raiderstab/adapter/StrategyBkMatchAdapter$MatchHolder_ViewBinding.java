package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of StrategyBkMatchAdapter.MatchHolder: the views, resources and click handlers its annotations name.
 */
public class StrategyBkMatchAdapter$MatchHolder_ViewBinding implements Unbinder {
  private StrategyBkMatchAdapter.MatchHolder target;

  @UiThread
  public StrategyBkMatchAdapter$MatchHolder_ViewBinding(final StrategyBkMatchAdapter.MatchHolder target, View source) {
    this.target = target;

    target.leagueTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_match_league, "field 'leagueTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_match_time, "field 'timeTv'", TextView.class);
    target.hotIv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_match_hot, "field 'hotIv'", ImageView.class);
    target.buyIv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_match_buy, "field 'buyIv'", ImageView.class);
    target.focusIv = Utils.findRequiredViewAsType(source, R.id.iv_asia_info_focus, "field 'focusIv'", ImageView.class);
    target.leftTeamTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_match_left_team, "field 'leftTeamTv'", TextView.class);
    target.leftImgIv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_match_left_team, "field 'leftImgIv'", ImageView.class);
    target.leftOddTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_match_left_odd, "field 'leftOddTv'", TextView.class);
    target.middleOddTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_match_middle_score, "field 'middleOddTv'", TextView.class);
    target.rightTeamTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_match_right_team, "field 'rightTeamTv'", TextView.class);
    target.rightImgIv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_match_right_team, "field 'rightImgIv'", ImageView.class);
    target.rightOddTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_match_right_odd, "field 'rightOddTv'", TextView.class);
    target.productCountTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_match_product_count, "field 'productCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyBkMatchAdapter.MatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leagueTv = null;
    target.timeTv = null;
    target.hotIv = null;
    target.buyIv = null;
    target.focusIv = null;
    target.leftTeamTv = null;
    target.leftImgIv = null;
    target.leftOddTv = null;
    target.middleOddTv = null;
    target.rightTeamTv = null;
    target.rightImgIv = null;
    target.rightOddTv = null;
    target.productCountTv = null;
  }
}

package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of NewGuessAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class NewGuessAdapter$ContentHolder_ViewBinding implements Unbinder {
  private NewGuessAdapter.ContentHolder target;

  @UiThread
  public NewGuessAdapter$ContentHolder_ViewBinding(final NewGuessAdapter.ContentHolder target, View source) {
    this.target = target;

    target.medalIv = Utils.findRequiredViewAsType(source, R.id.rl_medal, "field 'medalIv'", ImageView.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'buyLayout'", LinearLayout.class);
    target.buyTv = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'buyTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'imgIv'", CircleImageView.class);
    target.levelIv = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'levelIv'", ImageView.class);
    target.lotteryTv = Utils.findRequiredViewAsType(source, R.id.tv_lottery_name, "field 'lotteryTv'", TextView.class);
    target.matchTv = Utils.findRequiredViewAsType(source, R.id.tv_match_info, "field 'matchTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.newCountLayout = Utils.findRequiredViewAsType(source, R.id.ll_new_count, "field 'newCountLayout'", LinearLayout.class);
    target.newCountTv = Utils.findRequiredViewAsType(source, R.id.tv_new_count, "field 'newCountTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.priceStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_price_status, "field 'priceStatusTv'", TextView.class);
    target.specialityTv = Utils.findRequiredViewAsType(source, R.id.tv_win_percent_30, "field 'specialityTv'", TextView.class);
    target.winRateTv = Utils.findRequiredViewAsType(source, R.id.tv_win_percent, "field 'winRateTv'", TextView.class);
    target.winCountTv = Utils.findRequiredViewAsType(source, R.id.tv_win_count, "field 'winCountTv'", TextView.class);
    target.gradeIv = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'gradeIv'", ImageView.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'positionTv'", TextView.class);
    target.redRankIv = Utils.findRequiredViewAsType(source, R.id.red_rank_iv, "field 'redRankIv'", ImageView.class);
    target.winRankIv = Utils.findRequiredViewAsType(source, R.id.win_rank_iv, "field 'winRankIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGuessAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medalIv = null;
    target.buyLayout = null;
    target.buyTv = null;
    target.imgIv = null;
    target.levelIv = null;
    target.lotteryTv = null;
    target.matchTv = null;
    target.nameTv = null;
    target.newCountLayout = null;
    target.newCountTv = null;
    target.priceTv = null;
    target.priceStatusTv = null;
    target.specialityTv = null;
    target.winRateTv = null;
    target.winCountTv = null;
    target.gradeIv = null;
    target.positionTv = null;
    target.redRankIv = null;
    target.winRankIv = null;
  }
}

package com.lansator.sportsapp.biz.promotionpage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MatchRecommendAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class MatchRecommendAdapter$ContentHolder_ViewBinding implements Unbinder {
  private MatchRecommendAdapter.ContentHolder target;

  @UiThread
  public MatchRecommendAdapter$ContentHolder_ViewBinding(final MatchRecommendAdapter.ContentHolder target, View source) {
    this.target = target;

    target.leagueTv = Utils.findRequiredViewAsType(source, R.id.lay_league_name, "field 'leagueTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, 2131431186, "field 'timeTv'", TextView.class);
    target.hotIv = Utils.findRequiredViewAsType(source, 2131431222, "field 'hotIv'", ImageView.class);
    target.buyIv = Utils.findRequiredViewAsType(source, 2131431221, "field 'buyIv'", ImageView.class);
    target.focusIv = Utils.findRequiredViewAsType(source, 2131431223, "field 'focusIv'", ImageView.class);
    target.leftTeamTv = Utils.findRequiredViewAsType(source, R.id.lay_left_team, "field 'leftTeamTv'", TextView.class);
    target.rightTeamTv = Utils.findRequiredViewAsType(source, R.id.lay_right_team, "field 'rightTeamTv'", TextView.class);
    target.leftImgIv = Utils.findRequiredViewAsType(source, R.id.lay_left_img, "field 'leftImgIv'", ImageView.class);
    target.rightImgIv = Utils.findRequiredViewAsType(source, R.id.lay_right_img, "field 'rightImgIv'", ImageView.class);
    target.leftOddTv = Utils.findRequiredViewAsType(source, R.id.lay_left_odd, "field 'leftOddTv'", TextView.class);
    target.rightOddTv = Utils.findRequiredViewAsType(source, R.id.lay_right_odd, "field 'rightOddTv'", TextView.class);
    target.middleOddTv = Utils.findRequiredViewAsType(source, R.id.lay_middle_odd, "field 'middleOddTv'", TextView.class);
    target.productCountTv = Utils.findRequiredViewAsType(source, R.id.lay_pk_num, "field 'productCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRecommendAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leagueTv = null;
    target.timeTv = null;
    target.hotIv = null;
    target.buyIv = null;
    target.focusIv = null;
    target.leftTeamTv = null;
    target.rightTeamTv = null;
    target.leftImgIv = null;
    target.rightImgIv = null;
    target.leftOddTv = null;
    target.rightOddTv = null;
    target.middleOddTv = null;
    target.productCountTv = null;
  }
}

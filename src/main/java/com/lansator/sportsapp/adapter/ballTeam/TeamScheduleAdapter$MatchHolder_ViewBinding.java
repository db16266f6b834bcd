package com.lansator.sportsapp.adapter.ballTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of TeamScheduleAdapter.MatchHolder: the views, resources and click handlers its annotations name.
 */
public class TeamScheduleAdapter$MatchHolder_ViewBinding implements Unbinder {
  private TeamScheduleAdapter.MatchHolder target;

  @UiThread
  public TeamScheduleAdapter$MatchHolder_ViewBinding(final TeamScheduleAdapter.MatchHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvTeamHName = Utils.findRequiredViewAsType(source, R.id.tv_team_h_name, "field 'tvTeamHName'", TextView.class);
    target.ivTeamHImg = Utils.findRequiredViewAsType(source, R.id.iv_team_h_img, "field 'ivTeamHImg'", ImageView.class);
    target.ivTeamAImg = Utils.findRequiredViewAsType(source, R.id.iv_team_a_img, "field 'ivTeamAImg'", ImageView.class);
    target.tvTeamAName = Utils.findRequiredViewAsType(source, R.id.tv_team_a_name, "field 'tvTeamAName'", TextView.class);
    target.ivXingxing = Utils.findRequiredViewAsType(source, R.id.iv_xingxing, "field 'ivXingxing'", ImageView.class);
    target.liXingxing = Utils.findRequiredViewAsType(source, R.id.li_xingxing, "field 'liXingxing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScheduleAdapter.MatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.viewBottomLine = null;
    target.tvMatchName = null;
    target.tvTeamHName = null;
    target.ivTeamHImg = null;
    target.ivTeamAImg = null;
    target.tvTeamAName = null;
    target.ivXingxing = null;
    target.liXingxing = null;
  }
}

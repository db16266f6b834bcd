package com.lansator.sportsapp.adapter.dataActuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ChangeHandicapAdapter.HeaderVH: the views, resources and click handlers its annotations name.
 */
public class ChangeHandicapAdapter$HeaderVH_ViewBinding implements Unbinder {
  private ChangeHandicapAdapter.HeaderVH target;

  @UiThread
  public ChangeHandicapAdapter$HeaderVH_ViewBinding(final ChangeHandicapAdapter.HeaderVH target, View source) {
    this.target = target;

    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.leftDivider = Utils.findRequiredView(source, R.id.left_divider, "field 'leftDivider'");
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.leagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'leagueTv'", TextView.class);
    target.homeTeamNameTv = Utils.findRequiredViewAsType(source, R.id.home_team_name_tv, "field 'homeTeamNameTv'", TextView.class);
    target.titleScoreTv = Utils.findRequiredViewAsType(source, R.id.title_score_tv, "field 'titleScoreTv'", TextView.class);
    target.awayTeamNameTv = Utils.findRequiredViewAsType(source, R.id.away_team_name_tv, "field 'awayTeamNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHandicapAdapter.HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRl = null;
    target.leftDivider = null;
    target.startTimeTv = null;
    target.leagueTv = null;
    target.homeTeamNameTv = null;
    target.titleScoreTv = null;
    target.awayTeamNameTv = null;
  }
}

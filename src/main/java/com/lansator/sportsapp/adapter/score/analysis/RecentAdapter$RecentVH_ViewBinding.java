package com.lansator.sportsapp.adapter.score.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RecentAdapter.RecentVH: the views, resources and click handlers its annotations name.
 */
public class RecentAdapter$RecentVH_ViewBinding implements Unbinder {
  private RecentAdapter.RecentVH target;

  @UiThread
  public RecentAdapter$RecentVH_ViewBinding(final RecentAdapter.RecentVH target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.leagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'leagueTv'", TextView.class);
    target.homeTeamTv = Utils.findRequiredViewAsType(source, R.id.home_team_tv, "field 'homeTeamTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.handicapDescTv = Utils.findRequiredViewAsType(source, R.id.handicap_desc_tv, "field 'handicapDescTv'", TextView.class);
    target.handicapTv = Utils.findRequiredViewAsType(source, R.id.handicap_tv, "field 'handicapTv'", TextView.class);
    target.awayTeamTv = Utils.findRequiredViewAsType(source, R.id.away_team_tv, "field 'awayTeamTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentAdapter.RecentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.leagueTv = null;
    target.homeTeamTv = null;
    target.scoreTv = null;
    target.handicapDescTv = null;
    target.handicapTv = null;
    target.awayTeamTv = null;
  }
}

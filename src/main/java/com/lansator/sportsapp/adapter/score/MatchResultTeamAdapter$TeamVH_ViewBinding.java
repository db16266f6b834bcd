package com.lansator.sportsapp.adapter.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MatchResultTeamLayout;

/**
 * ButterKnife binding of MatchResultTeamAdapter.TeamVH: the views, resources and click handlers its annotations name.
 */
public class MatchResultTeamAdapter$TeamVH_ViewBinding implements Unbinder {
  private MatchResultTeamAdapter.TeamVH target;

  @UiThread
  public MatchResultTeamAdapter$TeamVH_ViewBinding(final MatchResultTeamAdapter.TeamVH target, View source) {
    this.target = target;

    target.teamLayout = Utils.findRequiredViewAsType(source, R.id.team_layout, "field 'teamLayout'", MatchResultTeamLayout.class);
    target.homeTeamTv = Utils.findRequiredViewAsType(source, R.id.home_team_tv, "field 'homeTeamTv'", TextView.class);
    target.visitTeamTv = Utils.findRequiredViewAsType(source, R.id.visit_team_tv, "field 'visitTeamTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultTeamAdapter.TeamVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLayout = null;
    target.homeTeamTv = null;
    target.visitTeamTv = null;
  }
}

package com.lansator.sportsapp.adapter.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.course.widget.PlayerImageView;

/**
 * ButterKnife binding of MatchResultTeamAdapter.PlayerVH: the views, resources and click handlers its annotations name.
 */
public class MatchResultTeamAdapter$PlayerVH_ViewBinding implements Unbinder {
  private MatchResultTeamAdapter.PlayerVH target;

  @UiThread
  public MatchResultTeamAdapter$PlayerVH_ViewBinding(final MatchResultTeamAdapter.PlayerVH target, View source) {
    this.target = target;

    target.homePlayerNameTv = Utils.findRequiredViewAsType(source, R.id.home_player_name_tv, "field 'homePlayerNameTv'", TextView.class);
    target.homePlayerPosTv = Utils.findRequiredViewAsType(source, R.id.home_player_pos_tv, "field 'homePlayerPosTv'", TextView.class);
    target.homeMainPiv = Utils.findRequiredViewAsType(source, R.id.home_main_piv, "field 'homeMainPiv'", PlayerImageView.class);
    target.homeSubPiv = Utils.findRequiredViewAsType(source, R.id.home_sub_piv, "field 'homeSubPiv'", PlayerImageView.class);
    target.homeSubLl = Utils.findRequiredViewAsType(source, R.id.home_sub_ll, "field 'homeSubLl'", LinearLayout.class);
    target.awaySubLl = Utils.findRequiredViewAsType(source, R.id.away_sub_ll, "field 'awaySubLl'", LinearLayout.class);
    target.awayMainPiv = Utils.findRequiredViewAsType(source, R.id.away_main_piv, "field 'awayMainPiv'", PlayerImageView.class);
    target.awaySubPiv = Utils.findRequiredViewAsType(source, R.id.away_sub_piv, "field 'awaySubPiv'", PlayerImageView.class);
    target.awayPlayerNameTv = Utils.findRequiredViewAsType(source, R.id.away_player_name_tv, "field 'awayPlayerNameTv'", TextView.class);
    target.awayPlayerPosTv = Utils.findRequiredViewAsType(source, R.id.away_player_pos_tv, "field 'awayPlayerPosTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultTeamAdapter.PlayerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePlayerNameTv = null;
    target.homePlayerPosTv = null;
    target.homeMainPiv = null;
    target.homeSubPiv = null;
    target.homeSubLl = null;
    target.awaySubLl = null;
    target.awayMainPiv = null;
    target.awaySubPiv = null;
    target.awayPlayerNameTv = null;
    target.awayPlayerPosTv = null;
  }
}

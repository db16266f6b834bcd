package com.lansator.sportsapp.adapter.ballKing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of MatchGuessAdapter.AsiaAndBSHolder: the views, resources and click handlers its annotations name.
 */
public class MatchGuessAdapter$AsiaAndBSHolder_ViewBinding implements Unbinder {
  private MatchGuessAdapter.AsiaAndBSHolder target;

  @UiThread
  public MatchGuessAdapter$AsiaAndBSHolder_ViewBinding(final MatchGuessAdapter.AsiaAndBSHolder target, View source) {
    this.target = target;

    target.matchLeagueTv = Utils.findRequiredViewAsType(source, R.id.match_league_tv, "field 'matchLeagueTv'", TextView.class);
    target.matchTimeTv = Utils.findRequiredViewAsType(source, R.id.match_time_tv, "field 'matchTimeTv'", TextView.class);
    target.matchLiveTv = Utils.findRequiredViewAsType(source, R.id.match_live_tv, "field 'matchLiveTv'", TextView.class);
    target.hostTeamIv = Utils.findRequiredViewAsType(source, R.id.match_guess_host_team_iv, "field 'hostTeamIv'", CircleImageView.class);
    target.hostTeamTv = Utils.findRequiredViewAsType(source, R.id.match_guess_host_team_tv, "field 'hostTeamTv'", TextView.class);
    target.againstTeamIv = Utils.findRequiredViewAsType(source, R.id.match_guess_against_team_iv, "field 'againstTeamIv'", CircleImageView.class);
    target.againstTeamTv = Utils.findRequiredViewAsType(source, R.id.match_guess_against_team_tv, "field 'againstTeamTv'", TextView.class);
    target.asiaConcedeTv = Utils.findRequiredViewAsType(source, R.id.match_guess_type_asia_concede_tv, "field 'asiaConcedeTv'", TextView.class);
    target.asiaHostOddsTv = Utils.findRequiredViewAsType(source, R.id.match_guess_type_asia_host_odds_tv, "field 'asiaHostOddsTv'", TextView.class);
    target.asiaAgainstOddsTv = Utils.findRequiredViewAsType(source, R.id.match_guess_type_asia_against_odds_tv, "field 'asiaAgainstOddsTv'", TextView.class);
    target.bsBigOddsTv = Utils.findRequiredViewAsType(source, R.id.match_guess_type_big_small_big_tv, "field 'bsBigOddsTv'", TextView.class);
    target.bsSmallOddsTv = Utils.findRequiredViewAsType(source, R.id.match_guess_type_big_small_small_tv, "field 'bsSmallOddsTv'", TextView.class);
    target.bsConcedeTv = Utils.findRequiredViewAsType(source, R.id.match_guess_type_big_small_concede_tv, "field 'bsConcedeTv'", TextView.class);
    target.betCountTv = Utils.findRequiredViewAsType(source, R.id.bet_count_tv, "field 'betCountTv'", TextView.class);
    target.crazyLabelIv = Utils.findRequiredViewAsType(source, R.id.crazy_label_iv, "field 'crazyLabelIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchGuessAdapter.AsiaAndBSHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchLeagueTv = null;
    target.matchTimeTv = null;
    target.matchLiveTv = null;
    target.hostTeamIv = null;
    target.hostTeamTv = null;
    target.againstTeamIv = null;
    target.againstTeamTv = null;
    target.asiaConcedeTv = null;
    target.asiaHostOddsTv = null;
    target.asiaAgainstOddsTv = null;
    target.bsBigOddsTv = null;
    target.bsSmallOddsTv = null;
    target.bsConcedeTv = null;
    target.betCountTv = null;
    target.crazyLabelIv = null;
  }
}

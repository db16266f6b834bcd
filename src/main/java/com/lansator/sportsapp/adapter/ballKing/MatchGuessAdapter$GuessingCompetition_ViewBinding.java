package com.lansator.sportsapp.adapter.ballKing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleProgressView;

/**
 * ButterKnife binding of MatchGuessAdapter.GuessingCompetition: the views, resources and click handlers its annotations name.
 */
public class MatchGuessAdapter$GuessingCompetition_ViewBinding implements Unbinder {
  private MatchGuessAdapter.GuessingCompetition target;

  @UiThread
  public MatchGuessAdapter$GuessingCompetition_ViewBinding(final MatchGuessAdapter.GuessingCompetition target, View source) {
    this.target = target;

    target.mLeagueTimeTv = Utils.findRequiredViewAsType(source, R.id.competition_top10_name_time_tv, "field 'mLeagueTimeTv'", TextView.class);
    target.mLeftTeamTv = Utils.findRequiredViewAsType(source, R.id.competition_top10_home_name_tv, "field 'mLeftTeamTv'", TextView.class);
    target.mRightTeamTv = Utils.findRequiredViewAsType(source, R.id.competition_top10_away_name_tv, "field 'mRightTeamTv'", TextView.class);
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circle_progress'", CircleProgressView.class);
    target.mguessView = Utils.findRequiredViewAsType(source, R.id.competition_top10_guess_view, "field 'mguessView'", LinearLayout.class);
    target.mLeftTeamImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'mLeftTeamImage'", ImageView.class);
    target.mRightTeamImage = Utils.findRequiredViewAsType(source, R.id.away_image, "field 'mRightTeamImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchGuessAdapter.GuessingCompetition target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeagueTimeTv = null;
    target.mLeftTeamTv = null;
    target.mRightTeamTv = null;
    target.circle_progress = null;
    target.mguessView = null;
    target.mLeftTeamImage = null;
    target.mRightTeamImage = null;
  }
}

package com.lansator.sportsapp.adapter.ballKing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MatchGuessAdapter.AsiaHolder: the views, resources and click handlers its annotations name.
 */
public class MatchGuessAdapter$AsiaHolder_ViewBinding implements Unbinder {
  private MatchGuessAdapter.AsiaHolder target;

  @UiThread
  public MatchGuessAdapter$AsiaHolder_ViewBinding(final MatchGuessAdapter.AsiaHolder target, View source) {
    this.target = target;

    target.mLeagueTimeTv = Utils.findRequiredViewAsType(source, R.id.competition_name_time_tv, "field 'mLeagueTimeTv'", TextView.class);
    target.mLeftTeamTv = Utils.findRequiredViewAsType(source, R.id.left_team_name_tv, "field 'mLeftTeamTv'", TextView.class);
    target.mRightTeamTv = Utils.findRequiredViewAsType(source, R.id.right_team_name_tv, "field 'mRightTeamTv'", TextView.class);
    target.mLeftImgIv = Utils.findRequiredViewAsType(source, R.id.left_team_img_iv, "field 'mLeftImgIv'", ImageView.class);
    target.mRightImgIv = Utils.findRequiredViewAsType(source, R.id.right_team_img_iv, "field 'mRightImgIv'", ImageView.class);
    target.mLeftOddsTv = Utils.findRequiredViewAsType(source, R.id.item_right_odds_tv, "field 'mLeftOddsTv'", TextView.class);
    target.mDrawOddsTv = Utils.findRequiredViewAsType(source, R.id.item_mid_odds_tv, "field 'mDrawOddsTv'", TextView.class);
    target.mRightOddsTv = Utils.findRequiredViewAsType(source, R.id.item_left_odds_tv, "field 'mRightOddsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchGuessAdapter.AsiaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeagueTimeTv = null;
    target.mLeftTeamTv = null;
    target.mRightTeamTv = null;
    target.mLeftImgIv = null;
    target.mRightImgIv = null;
    target.mLeftOddsTv = null;
    target.mDrawOddsTv = null;
    target.mRightOddsTv = null;
  }
}

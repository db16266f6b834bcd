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

/**
 * ButterKnife binding of MatchGuessAdapter.MultiHolder: the views, resources and click handlers its annotations name.
 */
public class MatchGuessAdapter$MultiHolder_ViewBinding implements Unbinder {
  private MatchGuessAdapter.MultiHolder target;

  @UiThread
  public MatchGuessAdapter$MultiHolder_ViewBinding(final MatchGuessAdapter.MultiHolder target, View source) {
    this.target = target;

    target.mLeagueTimeTv = Utils.findRequiredViewAsType(source, R.id.competition_name_time_tv, "field 'mLeagueTimeTv'", TextView.class);
    target.mLeftTeamTv = Utils.findRequiredViewAsType(source, R.id.left_team_name_tv, "field 'mLeftTeamTv'", TextView.class);
    target.mRightTeamTv = Utils.findRequiredViewAsType(source, R.id.right_team_name_tv, "field 'mRightTeamTv'", TextView.class);
    target.mLeftImgIv = Utils.findRequiredViewAsType(source, R.id.left_team_img_iv, "field 'mLeftImgIv'", ImageView.class);
    target.mRightImgIv = Utils.findRequiredViewAsType(source, R.id.right_team_img_iv, "field 'mRightImgIv'", ImageView.class);
    target.mRq1Tv = Utils.findRequiredViewAsType(source, R.id.item_rq_1_tv, "field 'mRq1Tv'", TextView.class);
    target.mRq2Tv = Utils.findRequiredViewAsType(source, R.id.item_rq_2_tv, "field 'mRq2Tv'", TextView.class);
    target.mOdds1Layout = Utils.findRequiredViewAsType(source, R.id.item_odds_1_ll, "field 'mOdds1Layout'", LinearLayout.class);
    target.mOdds2Layout = Utils.findRequiredViewAsType(source, R.id.item_odds_2_ll, "field 'mOdds2Layout'", LinearLayout.class);
    target.mWin1OddsTv = Utils.findRequiredViewAsType(source, R.id.item_win_1_odds_tv, "field 'mWin1OddsTv'", TextView.class);
    target.mDraw1OddsTv = Utils.findRequiredViewAsType(source, R.id.item_draw_1_odds_tv, "field 'mDraw1OddsTv'", TextView.class);
    target.mLose1OddsTv = Utils.findRequiredViewAsType(source, R.id.item_lose_1_odds_tv, "field 'mLose1OddsTv'", TextView.class);
    target.mWin2OddsTv = Utils.findRequiredViewAsType(source, R.id.item_win_2_odds_tv, "field 'mWin2OddsTv'", TextView.class);
    target.mDraw2OddsTv = Utils.findRequiredViewAsType(source, R.id.item_draw_2_odds_tv, "field 'mDraw2OddsTv'", TextView.class);
    target.mLose2OddsTv = Utils.findRequiredViewAsType(source, R.id.item_lose_2_odds_tv, "field 'mLose2OddsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchGuessAdapter.MultiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeagueTimeTv = null;
    target.mLeftTeamTv = null;
    target.mRightTeamTv = null;
    target.mLeftImgIv = null;
    target.mRightImgIv = null;
    target.mRq1Tv = null;
    target.mRq2Tv = null;
    target.mOdds1Layout = null;
    target.mOdds2Layout = null;
    target.mWin1OddsTv = null;
    target.mDraw1OddsTv = null;
    target.mLose1OddsTv = null;
    target.mWin2OddsTv = null;
    target.mDraw2OddsTv = null;
    target.mLose2OddsTv = null;
  }
}

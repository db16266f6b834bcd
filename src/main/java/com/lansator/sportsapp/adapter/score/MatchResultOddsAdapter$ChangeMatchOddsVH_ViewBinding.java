package com.lansator.sportsapp.adapter.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import ch.ielse.view.SwitchView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;

/**
 * ButterKnife binding of MatchResultOddsAdapter.ChangeMatchOddsVH: the views, resources and click handlers its annotations name.
 */
public class MatchResultOddsAdapter$ChangeMatchOddsVH_ViewBinding implements Unbinder {
  private MatchResultOddsAdapter.ChangeMatchOddsVH target;

  @UiThread
  public MatchResultOddsAdapter$ChangeMatchOddsVH_ViewBinding(final MatchResultOddsAdapter.ChangeMatchOddsVH target, View source) {
    this.target = target;

    target.homeTeamNameTv = Utils.findRequiredViewAsType(source, R.id.home_team_name_tv, "field 'homeTeamNameTv'", TextView.class);
    target.awayTeamNameTv = Utils.findRequiredViewAsType(source, R.id.away_team_name_tv, "field 'awayTeamNameTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.leagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'leagueTv'", TextView.class);
    target.titleScoreTv = Utils.findRequiredViewAsType(source, R.id.title_score_tv, "field 'titleScoreTv'", TextView.class);
    target.hmaxHpTv = Utils.findRequiredViewAsType(source, R.id.hmax_hp_tv, "field 'hmaxHpTv'", TextView.class);
    target.hmaxCpTv = Utils.findRequiredViewAsType(source, R.id.hmax_cp_tv, "field 'hmaxCpTv'", TextView.class);
    target.hmaxApTv = Utils.findRequiredViewAsType(source, R.id.hmax_ap_tv, "field 'hmaxApTv'", TextView.class);
    target.hminHpTv = Utils.findRequiredViewAsType(source, R.id.hmin_hp_tv, "field 'hminHpTv'", TextView.class);
    target.hminCpTv = Utils.findRequiredViewAsType(source, R.id.hmin_cp_tv, "field 'hminCpTv'", TextView.class);
    target.hminApTv = Utils.findRequiredViewAsType(source, R.id.hmin_ap_tv, "field 'hminApTv'", TextView.class);
    target.amaxHpTv = Utils.findRequiredViewAsType(source, R.id.amax_hp_tv, "field 'amaxHpTv'", TextView.class);
    target.amaxCpTv = Utils.findRequiredViewAsType(source, R.id.amax_cp_tv, "field 'amaxCpTv'", TextView.class);
    target.amaxApTv = Utils.findRequiredViewAsType(source, R.id.amax_ap_tv, "field 'amaxApTv'", TextView.class);
    target.aminHpTv = Utils.findRequiredViewAsType(source, R.id.amin_hp_tv, "field 'aminHpTv'", TextView.class);
    target.aminCpTv = Utils.findRequiredViewAsType(source, R.id.amin_cp_tv, "field 'aminCpTv'", TextView.class);
    target.aminApTv = Utils.findRequiredViewAsType(source, R.id.amin_ap_tv, "field 'aminApTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", SwitchView.class);
    target.hScoreTv = Utils.findRequiredViewAsType(source, R.id.h_score_tv, "field 'hScoreTv'", TextView.class);
    target.aScoreTv = Utils.findRequiredViewAsType(source, R.id.a_score_tv, "field 'aScoreTv'", TextView.class);
    target.hTimeTv = Utils.findRequiredViewAsType(source, R.id.h_time_tv, "field 'hTimeTv'", TextView.class);
    target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", TextView.class);
    target.leftDivider = Utils.findRequiredView(source, R.id.left_divider, "field 'leftDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultOddsAdapter.ChangeMatchOddsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTeamNameTv = null;
    target.awayTeamNameTv = null;
    target.startTimeTv = null;
    target.leagueTv = null;
    target.titleScoreTv = null;
    target.hmaxHpTv = null;
    target.hmaxCpTv = null;
    target.hmaxApTv = null;
    target.hminHpTv = null;
    target.hminCpTv = null;
    target.hminApTv = null;
    target.amaxHpTv = null;
    target.amaxCpTv = null;
    target.amaxApTv = null;
    target.aminHpTv = null;
    target.aminCpTv = null;
    target.aminApTv = null;
    target.recyclerView = null;
    target.pagerTitle = null;
    target.switchView = null;
    target.hScoreTv = null;
    target.aScoreTv = null;
    target.hTimeTv = null;
    target.aTimeTv = null;
    target.leftDivider = null;
  }
}

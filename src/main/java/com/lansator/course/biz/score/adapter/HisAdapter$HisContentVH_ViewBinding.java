/*
 * Wires the five text views of a past match row into a HisContentVH and later releases them. The
 * constructor is reached through ButterKnife.bind in the holder's constructor and fills the holder
 * fields from the row view. unbind nulls those fields and this object's own target.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class HisAdapter$HisContentVH_ViewBinding<T extends HisAdapter.HisContentVH> implements Unbinder {
  protected T target;

  @UiThread
  public HisAdapter$HisContentVH_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the ID or holds another view type there; the quoted
    // field name only labels that error.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.leagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'leagueTv'", TextView.class);
    target.homeTeamNameTv = Utils.findRequiredViewAsType(source, R.id.home_team_name_tv, "field 'homeTeamNameTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.awayTeamNameTv = Utils.findRequiredViewAsType(source, R.id.away_team_name_tv, "field 'awayTeamNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeTv = null;
    target.leagueTv = null;
    target.homeTeamNameTv = null;
    target.scoreTv = null;
    target.awayTeamNameTv = null;

    this.target = null;
  }
}

/*
 * Connects MatchResultTeamLayout's two formation text views and eight lineup rows to views found
 * in an inflated tree, and clears those references on unbind. The constructor does every lookup at
 * once, so the target ends up fully bound unless a lookup throws.
 */
package com.lansator.course.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchResultTeamLayout_ViewBinding<T extends MatchResultTeamLayout> implements Unbinder {
  protected T target;

  @UiThread
  public MatchResultTeamLayout_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: if an id is absent or its view is not the given class,
    // findRequiredViewAsType throws with the field name in the message. Fields assigned before
    // that point stay set.
    target.homeTeamTv = Utils.findRequiredViewAsType(source, R.id.home_team_tv, "field 'homeTeamTv'", TextView.class);
    target.visitTeamTv = Utils.findRequiredViewAsType(source, R.id.visit_team_tv, "field 'visitTeamTv'", TextView.class);
    target.homeGoalFl = Utils.findRequiredViewAsType(source, R.id.home_goal_fl, "field 'homeGoalFl'", FivePersonLayout.class);
    target.homeAfterFl = Utils.findRequiredViewAsType(source, R.id.home_after_fl, "field 'homeAfterFl'", FivePersonLayout.class);
    target.homeMidFl = Utils.findRequiredViewAsType(source, R.id.home_mid_fl, "field 'homeMidFl'", FivePersonLayout.class);
    target.homeFrontFl = Utils.findRequiredViewAsType(source, R.id.home_front_fl, "field 'homeFrontFl'", FivePersonLayout.class);
    target.awayFrontFl = Utils.findRequiredViewAsType(source, R.id.away_front_fl, "field 'awayFrontFl'", FivePersonLayout.class);
    target.awayMidFl = Utils.findRequiredViewAsType(source, R.id.away_mid_fl, "field 'awayMidFl'", FivePersonLayout.class);
    target.awayAfterFl = Utils.findRequiredViewAsType(source, R.id.away_after_fl, "field 'awayAfterFl'", FivePersonLayout.class);
    target.awayGoalFl = Utils.findRequiredViewAsType(source, R.id.away_goal_fl, "field 'awayGoalFl'", FivePersonLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the check and the clearing use one reference; a second
    // unbind finds null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // setTeam must not run after this, since it dereferences these fields directly.
    target.homeTeamTv = null;
    target.visitTeamTv = null;
    target.homeGoalFl = null;
    target.homeAfterFl = null;
    target.homeMidFl = null;
    target.homeFrontFl = null;
    target.awayFrontFl = null;
    target.awayMidFl = null;
    target.awayAfterFl = null;
    target.awayGoalFl = null;

    this.target = null;
  }
}

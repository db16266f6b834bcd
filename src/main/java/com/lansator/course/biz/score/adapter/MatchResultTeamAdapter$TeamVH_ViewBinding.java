/*
 * Binds the three views of a TeamVH, a MatchResultTeamLayout and two TextViews, by resource id
 * from the item view. unbind sets them back to null and clears target, so a second unbind throws.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.MatchResultTeamLayout;

public class MatchResultTeamAdapter$TeamVH_ViewBinding<T extends MatchResultTeamAdapter.TeamVH> implements Unbinder {
  protected T target;

  @UiThread
  public MatchResultTeamAdapter$TeamVH_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup fail when the holder is built, not
    // later at bind time.
    target.teamLayout = Utils.findRequiredViewAsType(source, R.id.team_layout, "field 'teamLayout'", MatchResultTeamLayout.class);
    target.homeTeamTv = Utils.findRequiredViewAsType(source, R.id.home_team_tv, "field 'homeTeamTv'", TextView.class);
    target.visitTeamTv = Utils.findRequiredViewAsType(source, R.id.visit_team_tv, "field 'visitTeamTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teamLayout = null;
    target.homeTeamTv = null;
    target.visitTeamTv = null;

    this.target = null;
  }
}

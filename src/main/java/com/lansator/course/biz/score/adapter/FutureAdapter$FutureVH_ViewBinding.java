/*
 * Wires the five text views of an upcoming match row into a FutureVH and later releases them. The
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

public class FutureAdapter$FutureVH_ViewBinding<T extends FutureAdapter.FutureVH> implements Unbinder {
  protected T target;

  @UiThread
  public FutureAdapter$FutureVH_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the ID or holds another view type there; the quoted
    // field name only labels that error.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.leagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'leagueTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.hTeamTv = Utils.findRequiredViewAsType(source, R.id.h_team_tv, "field 'hTeamTv'", TextView.class);
    target.aTeamTv = Utils.findRequiredViewAsType(source, R.id.a_team_tv, "field 'aTeamTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeTv = null;
    target.leagueTv = null;
    target.numberTv = null;
    target.hTeamTv = null;
    target.aTeamTv = null;

    this.target = null;
  }
}

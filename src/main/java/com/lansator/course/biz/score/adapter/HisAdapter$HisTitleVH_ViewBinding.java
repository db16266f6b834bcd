/*
 * Wires the head-to-head title row into a HisTitleVH: five text views and a ThreeProgress bar. The
 * constructor is reached through ButterKnife.bind in the holder's constructor and fills the holder
 * fields from the row view. unbind nulls all six fields and this object's own target.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.ThreeProgress;

public class HisAdapter$HisTitleVH_ViewBinding<T extends HisAdapter.HisTitleVH> implements Unbinder {
  protected T target;

  @UiThread
  public HisAdapter$HisTitleVH_ViewBinding(T target, View source) {
    this.target = target;

    target.hisHomeTeamTv = Utils.findRequiredViewAsType(source, R.id.his_home_team_tv, "field 'hisHomeTeamTv'", TextView.class);
    // The field hisAwayTeamTv is bound to the view with ID away_his_team_tv, the same ID its
    // BindView annotation names.
    target.hisAwayTeamTv = Utils.findRequiredViewAsType(source, R.id.away_his_team_tv, "field 'hisAwayTeamTv'", TextView.class);
    target.hisSuccessTv = Utils.findRequiredViewAsType(source, R.id.his_success_tv, "field 'hisSuccessTv'", TextView.class);
    target.hisFlatTv = Utils.findRequiredViewAsType(source, R.id.his_flat_tv, "field 'hisFlatTv'", TextView.class);
    target.hisFailureTv = Utils.findRequiredViewAsType(source, R.id.his_failure_tv, "field 'hisFailureTv'", TextView.class);
    // The progress lookup checks against ThreeProgress, so a plain view with this ID in the layout
    // throws here.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ThreeProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hisHomeTeamTv = null;
    target.hisAwayTeamTv = null;
    target.hisSuccessTv = null;
    target.hisFlatTv = null;
    target.hisFailureTv = null;
    target.progress = null;

    this.target = null;
  }
}

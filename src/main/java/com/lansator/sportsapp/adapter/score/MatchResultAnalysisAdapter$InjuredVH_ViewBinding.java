package com.lansator.sportsapp.adapter.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of MatchResultAnalysisAdapter.InjuredVH: the views, resources and click handlers its annotations name.
 */
public class MatchResultAnalysisAdapter$InjuredVH_ViewBinding implements Unbinder {
  private MatchResultAnalysisAdapter.InjuredVH target;

  @UiThread
  public MatchResultAnalysisAdapter$InjuredVH_ViewBinding(final MatchResultAnalysisAdapter.InjuredVH target, View source) {
    this.target = target;

    target.homeTeamTv = Utils.findRequiredViewAsType(source, 2131429142, "field 'homeTeamTv'", TextView.class);
    target.visitTeamTv = Utils.findRequiredViewAsType(source, 2131432856, "field 'visitTeamTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultAnalysisAdapter.InjuredVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTeamTv = null;
    target.visitTeamTv = null;
  }
}

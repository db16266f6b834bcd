package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.GridLayout;

/**
 * ButterKnife binding of WeekHotSpotAdapter.ContentVH: the views, resources and click handlers its annotations name.
 */
public class WeekHotSpotAdapter$ContentVH_ViewBinding implements Unbinder {
  private WeekHotSpotAdapter.ContentVH target;

  @UiThread
  public WeekHotSpotAdapter$ContentVH_ViewBinding(final WeekHotSpotAdapter.ContentVH target, View source) {
    this.target = target;

    target.weekTv = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'weekTv'", TextView.class);
    target.analysisTv = Utils.findRequiredViewAsType(source, R.id.analysis_tv, "field 'analysisTv'", TextView.class);
    target.expertGridLayout = Utils.findRequiredViewAsType(source, R.id.expert_grid_layout, "field 'expertGridLayout'", GridLayout.class);
    target.matchGridLayout = Utils.findRequiredViewAsType(source, R.id.match_grid_layout, "field 'matchGridLayout'", GridLayout.class);
    target.recommendRl = Utils.findRequiredViewAsType(source, R.id.recommend_rl, "field 'recommendRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekHotSpotAdapter.ContentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekTv = null;
    target.analysisTv = null;
    target.expertGridLayout = null;
    target.matchGridLayout = null;
    target.recommendRl = null;
  }
}

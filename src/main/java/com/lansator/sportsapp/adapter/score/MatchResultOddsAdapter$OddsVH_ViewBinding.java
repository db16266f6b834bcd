package com.lansator.sportsapp.adapter.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MatchResultOddsAdapter.OddsVH: the views, resources and click handlers its annotations name.
 */
public class MatchResultOddsAdapter$OddsVH_ViewBinding implements Unbinder {
  private MatchResultOddsAdapter.OddsVH target;

  @UiThread
  public MatchResultOddsAdapter$OddsVH_ViewBinding(final MatchResultOddsAdapter.OddsVH target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.kpTv1 = Utils.findRequiredViewAsType(source, R.id.kp_tv1, "field 'kpTv1'", TextView.class);
    target.kpTv2 = Utils.findRequiredViewAsType(source, R.id.kp_tv2, "field 'kpTv2'", TextView.class);
    target.kpTv3 = Utils.findRequiredViewAsType(source, R.id.kp_tv3, "field 'kpTv3'", TextView.class);
    target.jsTv1 = Utils.findRequiredViewAsType(source, R.id.js_tv1, "field 'jsTv1'", TextView.class);
    target.jsTv2 = Utils.findRequiredViewAsType(source, R.id.js_tv2, "field 'jsTv2'", TextView.class);
    target.jsTv3 = Utils.findRequiredViewAsType(source, R.id.js_tv3, "field 'jsTv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultOddsAdapter.OddsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.scoreTv = null;
    target.kpTv1 = null;
    target.kpTv2 = null;
    target.kpTv3 = null;
    target.jsTv1 = null;
    target.jsTv2 = null;
    target.jsTv3 = null;
  }
}

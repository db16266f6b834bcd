package com.lansator.sportsapp.adapter.dataActuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ChangeHandicapAfterAdapter.AfterVH: the views, resources and click handlers its annotations name.
 */
public class ChangeHandicapAfterAdapter$AfterVH_ViewBinding implements Unbinder {
  private ChangeHandicapAfterAdapter.AfterVH target;

  @UiThread
  public ChangeHandicapAfterAdapter$AfterVH_ViewBinding(final ChangeHandicapAfterAdapter.AfterVH target, View source) {
    this.target = target;

    target.hOddsDivider = Utils.findRequiredView(source, R.id.h_odds_divider, "field 'hOddsDivider'");
    target.hMaxTv = Utils.findRequiredViewAsType(source, R.id.h_max_tv, "field 'hMaxTv'", TextView.class);
    target.aOddsDivider = Utils.findRequiredView(source, R.id.a_odds_divider, "field 'aOddsDivider'");
    target.aMaxTv = Utils.findRequiredViewAsType(source, R.id.a_max_tv, "field 'aMaxTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.panTv = Utils.findRequiredViewAsType(source, R.id.pan_tv, "field 'panTv'", TextView.class);
    target.hMinTv = Utils.findRequiredViewAsType(source, R.id.h_min_tv, "field 'hMinTv'", TextView.class);
    target.aMinTv = Utils.findRequiredViewAsType(source, R.id.a_min_tv, "field 'aMinTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHandicapAfterAdapter.AfterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hOddsDivider = null;
    target.hMaxTv = null;
    target.aOddsDivider = null;
    target.aMaxTv = null;
    target.nameTv = null;
    target.typeLl = null;
    target.scoreTv = null;
    target.panTv = null;
    target.hMinTv = null;
    target.aMinTv = null;
  }
}

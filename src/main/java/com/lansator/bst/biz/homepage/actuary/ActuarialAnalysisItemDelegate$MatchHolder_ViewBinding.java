package com.lansator.bst.biz.homepage.actuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ActuarialAnalysisItemDelegate.MatchHolder: the views, resources and click handlers its annotations name.
 */
public class ActuarialAnalysisItemDelegate$MatchHolder_ViewBinding implements Unbinder {
  private ActuarialAnalysisItemDelegate.MatchHolder target;

  @UiThread
  public ActuarialAnalysisItemDelegate$MatchHolder_ViewBinding(final ActuarialAnalysisItemDelegate.MatchHolder target, View source) {
    this.target = target;
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mLeagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'mLeagueTv'", TextView.class);
    target.mHostTv = Utils.findRequiredViewAsType(source, R.id.host_tv, "field 'mHostTv'", TextView.class);
    target.mAwayTv = Utils.findRequiredViewAsType(source, R.id.away_tv, "field 'mAwayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActuarialAnalysisItemDelegate.MatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mLeagueTv = null;
    target.mHostTv = null;
    target.mAwayTv = null;
  }
}

package com.lansator.sportsapp.adapter.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MatchResultOddsAdapter.OddsTitleVH: the views, resources and click handlers its annotations name.
 */
public class MatchResultOddsAdapter$OddsTitleVH_ViewBinding implements Unbinder {
  private MatchResultOddsAdapter.OddsTitleVH target;

  @UiThread
  public MatchResultOddsAdapter$OddsTitleVH_ViewBinding(final MatchResultOddsAdapter.OddsTitleVH target, View source) {
    this.target = target;

    target.oddsTypeTv = Utils.findRequiredViewAsType(source, R.id.odds_type_tv, "field 'oddsTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultOddsAdapter.OddsTitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oddsTypeTv = null;
  }
}

package com.lansator.sportsapp.adapter.bookask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of LeagueAdapter.MatchDateVH: the views, resources and click handlers its annotations name.
 */
public class LeagueAdapter$MatchDateVH_ViewBinding implements Unbinder {
  private LeagueAdapter.MatchDateVH target;

  @UiThread
  public LeagueAdapter$MatchDateVH_ViewBinding(final LeagueAdapter.MatchDateVH target, View source) {
    this.target = target;

    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueAdapter.MatchDateVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.dividerView = null;
  }
}

package com.lansator.sportsapp.adapter.bookask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MatchDateAdapter.MatchDateVH: the views, resources and click handlers its annotations name.
 */
public class MatchDateAdapter$MatchDateVH_ViewBinding implements Unbinder {
  private MatchDateAdapter.MatchDateVH target;

  @UiThread
  public MatchDateAdapter$MatchDateVH_ViewBinding(final MatchDateAdapter.MatchDateVH target, View source) {
    this.target = target;

    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDateAdapter.MatchDateVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.dividerView = null;
  }
}

package com.lansator.sportsapp.adapter.dataActuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ChangeHandicapAdapter.MatchAfterVH: the views, resources and click handlers its annotations name.
 */
public class ChangeHandicapAdapter$MatchAfterVH_ViewBinding implements Unbinder {
  private ChangeHandicapAdapter.MatchAfterVH target;

  @UiThread
  public ChangeHandicapAdapter$MatchAfterVH_ViewBinding(final ChangeHandicapAdapter.MatchAfterVH target, View source) {
    this.target = target;

    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHandicapAdapter.MatchAfterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRl = null;
    target.companyTv = null;
    target.bottomDivider = null;
    target.recyclerView = null;
  }
}

package com.lansator.sportsapp.adapter.virtualbet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of GuessGlobalAdapter.GuessGlobalVH: the views, resources and click handlers its annotations name.
 */
public class GuessGlobalAdapter$GuessGlobalVH_ViewBinding implements Unbinder {
  private GuessGlobalAdapter.GuessGlobalVH target;

  @UiThread
  public GuessGlobalAdapter$GuessGlobalVH_ViewBinding(final GuessGlobalAdapter.GuessGlobalVH target, View source) {
    this.target = target;

    target.teamTv = Utils.findRequiredViewAsType(source, R.id.teamTv, "field 'teamTv'", TextView.class);
    target.gpaTv = Utils.findRequiredViewAsType(source, R.id.gpaTv, "field 'gpaTv'", TextView.class);
    target.timesTv = Utils.findRequiredViewAsType(source, R.id.timesTv, "field 'timesTv'", TextView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.rootRl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessGlobalAdapter.GuessGlobalVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamTv = null;
    target.gpaTv = null;
    target.timesTv = null;
    target.rootRl = null;
  }
}

package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of HighestRatedFM: the views, resources and click handlers its annotations name.
 */
public class HighestRatedFM_ViewBinding implements Unbinder {
  private HighestRatedFM target;

  @UiThread
  public HighestRatedFM_ViewBinding(final HighestRatedFM target, View source) {
    this.target = target;

    target.highest_recycler = Utils.findRequiredViewAsType(source, R.id.highest_recycler, "field 'highest_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighestRatedFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.highest_recycler = null;
  }
}

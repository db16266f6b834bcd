package com.lansator.bst.biz.product.newVip.raiders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of RaidersFragment: the views, resources and click handlers its annotations name.
 */
public class RaidersFragment_ViewBinding implements Unbinder {
  private RaidersFragment target;

  @UiThread
  public RaidersFragment_ViewBinding(final RaidersFragment target, View source) {
    this.target = target;
    target.mRaidersRefresh = Utils.findRequiredViewAsType(source, R.id.mRaidersRefresh, "field 'mRaidersRefresh'", RefreshLayout.class);
    target.RaidersView = Utils.findRequiredViewAsType(source, R.id.RaidersView, "field 'RaidersView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RaidersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRaidersRefresh = null;
    target.RaidersView = null;
  }
}

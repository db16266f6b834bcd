package com.lansator.bst.biz.product.actuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of ActuaryNewHistoryActivity: the views, resources and click handlers its annotations name.
 */
public class ActuaryNewHistoryActivity_ViewBinding implements Unbinder {
  private ActuaryNewHistoryActivity target;

  @UiThread
  public ActuaryNewHistoryActivity_ViewBinding(final ActuaryNewHistoryActivity target, View source) {
    this.target = target;
    target.actuary_history_tool_bar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actuary_history_tool_bar'", Toolbar.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.old_recycler_view, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.mHistoryActuaryMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.old_actuary_multipleStatusView, "field 'mHistoryActuaryMultipleStatusView'", MultipleStatusView.class);
    target.mNewRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_recycler_view, "field 'mNewRecyclerView'", RecyclerView.class);
    target.mNewActuaryMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.new_actuary_multipleStatusView, "field 'mNewActuaryMultipleStatusView'", MultipleStatusView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActuaryNewHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actuary_history_tool_bar = null;
    target.mHistoryRecyclerView = null;
    target.mHistoryActuaryMultipleStatusView = null;
    target.mNewRecyclerView = null;
    target.mNewActuaryMultipleStatusView = null;
    target.mNestedScrollView = null;
    target.mRefreshLayout = null;
  }
}

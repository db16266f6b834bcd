package com.lansator.bst.biz.dk.activityList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of DkActFragment: the views, resources and click handlers its annotations name.
 */
public class DkActFragment_ViewBinding implements Unbinder {
  private DkActFragment target;

  @UiThread
  public DkActFragment_ViewBinding(final DkActFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rootFl = null;
  }
}

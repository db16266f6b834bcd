package com.lansator.bst.biz.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of AttentionMatchFragment: the views, resources and click handlers its annotations name.
 */
public class AttentionMatchFragment_ViewBinding implements Unbinder {
  private AttentionMatchFragment target;

  @UiThread
  public AttentionMatchFragment_ViewBinding(final AttentionMatchFragment target, View source) {
    this.target = target;
    target.mUserMatchRecyclerView = Utils.findRequiredViewAsType(source, R.id.mUserMatchRecyclerView, "field 'mUserMatchRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserMatchRecyclerView = null;
    target.mRefreshLayout = null;
    target.multipleStatusView = null;
  }
}

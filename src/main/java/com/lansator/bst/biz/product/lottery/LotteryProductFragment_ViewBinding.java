package com.lansator.bst.biz.product.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of LotteryProductFragment: the views, resources and click handlers its annotations name.
 */
public class LotteryProductFragment_ViewBinding implements Unbinder {
  private LotteryProductFragment target;

  @UiThread
  public LotteryProductFragment_ViewBinding(final LotteryProductFragment target, View source) {
    this.target = target;
    target.mRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'mRecyclerViewTop'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.matchListRecyclerView = Utils.findRequiredViewAsType(source, R.id.match_list_recycler_view, "field 'matchListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewTop = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mAppBarLayout = null;
    target.mMultipleStatusView = null;
    target.matchListRecyclerView = null;
  }
}

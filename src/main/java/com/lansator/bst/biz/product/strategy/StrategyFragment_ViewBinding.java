package com.lansator.bst.biz.product.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ab.view.sliding.AbSlidingPlayView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of StrategyFragment: the views, resources and click handlers its annotations name.
 */
public class StrategyFragment_ViewBinding implements Unbinder {
  private StrategyFragment target;

  @UiThread
  public StrategyFragment_ViewBinding(final StrategyFragment target, View source) {
    this.target = target;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.playView, "field 'mPlayView'", AbSlidingPlayView.class);
    target.mRaidersRv = Utils.findRequiredViewAsType(source, R.id.raidersRv, "field 'mRaidersRv'", RecyclerView.class);
    target.mRaiders2Rv = Utils.findRequiredViewAsType(source, R.id.raiders2Rv, "field 'mRaiders2Rv'", RecyclerView.class);
    target.mExpertsRv = Utils.findRequiredViewAsType(source, R.id.expertsRv, "field 'mExpertsRv'", RecyclerView.class);
    target.mNiusRv = Utils.findRequiredViewAsType(source, R.id.niusRv, "field 'mNiusRv'", RecyclerView.class);
    target.mGroupsRv = Utils.findRequiredViewAsType(source, R.id.groupsRv, "field 'mGroupsRv'", RecyclerView.class);
    target.mNewsLv = Utils.findRequiredViewAsType(source, R.id.newsLv, "field 'mNewsLv'", ListView.class);
    target.mNewsEmptyTv = Utils.findRequiredViewAsType(source, R.id.newsEmptyTv, "field 'mNewsEmptyTv'", TextView.class);
    target.mExpertTjRv = Utils.findRequiredViewAsType(source, R.id.expertTjRv, "field 'mExpertTjRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mPlayView = null;
    target.mRaidersRv = null;
    target.mRaiders2Rv = null;
    target.mExpertsRv = null;
    target.mNiusRv = null;
    target.mGroupsRv = null;
    target.mNewsLv = null;
    target.mNewsEmptyTv = null;
    target.mExpertTjRv = null;
  }
}

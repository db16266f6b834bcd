package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of RecommendBkFragment: the views, resources and click handlers its annotations name.
 */
public class RecommendBkFragment_ViewBinding implements Unbinder {
  private RecommendBkFragment target;

  @UiThread
  public RecommendBkFragment_ViewBinding(final RecommendBkFragment target, View source) {
    this.target = target;

    target.mNewsLv = Utils.findRequiredViewAsType(source, R.id.newsLv, "field 'mNewsLv'", ListView.class);
    target.mNewsEmptyTv = Utils.findRequiredViewAsType(source, R.id.newsEmptyTv, "field 'mNewsEmptyTv'", TextView.class);
    target.mFeatureRv = Utils.findRequiredViewAsType(source, R.id.featureRv, "field 'mFeatureRv'", RecyclerView.class);
    target.mRedTopRv = Utils.findRequiredViewAsType(source, R.id.redTopRv, "field 'mRedTopRv'", RecyclerView.class);
    target.mRedBottomRv = Utils.findRequiredViewAsType(source, R.id.redBottomRv, "field 'mRedBottomRv'", RecyclerView.class);
    target.mMatchRv = Utils.findRequiredViewAsType(source, R.id.matchRv, "field 'mMatchRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendBkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsLv = null;
    target.mNewsEmptyTv = null;
    target.mFeatureRv = null;
    target.mRedTopRv = null;
    target.mRedBottomRv = null;
    target.mMatchRv = null;
    target.mRefreshLayout = null;
  }
}

package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ab.view.sliding.AbSlidingPlayView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of RecommendStrategyFragment: the views, resources and click handlers its annotations name.
 */
public class RecommendStrategyFragment_ViewBinding implements Unbinder {
  private RecommendStrategyFragment target;

  @UiThread
  public RecommendStrategyFragment_ViewBinding(final RecommendStrategyFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mNewsLv = Utils.findRequiredViewAsType(source, R.id.newsLv, "field 'mNewsLv'", ListView.class);
    target.mGoldLayout = Utils.findRequiredViewAsType(source, R.id.goldLayout, "field 'mGoldLayout'", LinearLayoutCompat.class);
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.playView, "field 'mPlayView'", AbSlidingPlayView.class);
    target.mGoldRv = Utils.findRequiredViewAsType(source, R.id.goldRv, "field 'mGoldRv'", RecyclerView.class);
    target.mNewsEmptyTv = Utils.findRequiredViewAsType(source, R.id.newsEmptyTv, "field 'mNewsEmptyTv'", TextView.class);
    target.mFastRv = Utils.findRequiredViewAsType(source, R.id.fastRv, "field 'mFastRv'", RecyclerView.class);
    target.mCoolRv = Utils.findRequiredViewAsType(source, R.id.coolRv, "field 'mCoolRv'", RecyclerView.class);
    target.mFullRv = Utils.findRequiredViewAsType(source, R.id.fullRv, "field 'mFullRv'", RecyclerView.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.productRv, "field 'mProductRv'", RecyclerView.class);
    target.mFinancialRv = Utils.findRequiredViewAsType(source, R.id.financialRv, "field 'mFinancialRv'", RecyclerView.class);
    target.mExpertRv = Utils.findRequiredViewAsType(source, R.id.expertRv, "field 'mExpertRv'", RecyclerView.class);
    target.mNiuRv = Utils.findRequiredViewAsType(source, R.id.niuRv, "field 'mNiuRv'", RecyclerView.class);
    target.mPackageRv = Utils.findRequiredViewAsType(source, R.id.packageRv, "field 'mPackageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendStrategyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mNewsLv = null;
    target.mGoldLayout = null;
    target.mPlayView = null;
    target.mGoldRv = null;
    target.mNewsEmptyTv = null;
    target.mFastRv = null;
    target.mCoolRv = null;
    target.mFullRv = null;
    target.mProductRv = null;
    target.mFinancialRv = null;
    target.mExpertRv = null;
    target.mNiuRv = null;
    target.mPackageRv = null;
  }
}

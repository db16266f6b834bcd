package com.lansator.bst.biz.homepage.hotProduct.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of HomeHotExpertFragment: the views, resources and click handlers its annotations name.
 */
public class HomeHotExpertFragment_ViewBinding implements Unbinder {
  private HomeHotExpertFragment target;

  @UiThread
  public HomeHotExpertFragment_ViewBinding(final HomeHotExpertFragment target, View source) {
    this.target = target;
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mBarLayout'", AppBarLayout.class);
    target.mHeadLl = Utils.findRequiredViewAsType(source, R.id.head_item_ll, "field 'mHeadLl'", LinearLayout.class);
    target.mRankRv = Utils.findRequiredViewAsType(source, R.id.product_rank_rv, "field 'mRankRv'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mContentVp'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotExpertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarLayout = null;
    target.mHeadLl = null;
    target.mRankRv = null;
    target.mTabLayout = null;
    target.mContentVp = null;
    target.mRefreshLayout = null;
  }
}

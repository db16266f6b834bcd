/*
 * Connects ExpertFragment to its layout through ButterKnife: the constructor looks up nineteen
 * views by id inside the given root view and stores each one in a field of the fragment, and
 * unbind later sets every one of those fields back to null. The binding holds the fragment in
 * target between the two calls, and unbind can succeed only once per binding. The fragment's view
 * fields are therefore usable from construction until unbind.
 */
package com.lansator.course.biz.product.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ab.view.viewpager.CustomViewPager;
import com.lansator.course.R;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCustomIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class ExpertFragment_ViewBinding<T extends ExpertFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set from construction until unbind, and null
   * afterwards marks the binding as already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread, with source being the inflated fragment layout. Every lookup below
   * is required: the first id missing from source, or found on a view that is not of the stated
   * class, makes the constructor throw and leaves the later fields unassigned.
   */
  @UiThread
  public ExpertFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when a lookup fails; it has no
    // effect on a successful bind.
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.content_pager, "field 'mContentPager'", CustomViewPager.class);
    target.mContentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'mContentFl'", FrameLayout.class);
    target.mHeadLl = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'mHeadLl'", LinearLayout.class);
    target.mExpertsRv = Utils.findRequiredViewAsType(source, R.id.experts_rv, "field 'mExpertsRv'", LooperPageRecyclerView.class);
    target.mPackageRv = Utils.findRequiredViewAsType(source, R.id.package_rv, "field 'mPackageRv'", RecyclerView.class);
    target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'mGroupRv'", RecyclerView.class);
    target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.custom_indicator, "field 'mIndicatorLayout'", RecyclerViewCustomIndicator.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'mBarLayout'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mAdRv = Utils.findRequiredViewAsType(source, R.id.ad_rv, "field 'mAdRv'", LooperPageRecyclerView.class);
    target.mAdIndicatorRv = Utils.findRequiredViewAsType(source, R.id.ad_indicator_rv, "field 'mAdIndicatorRv'", RecyclerViewCircleIndicator.class);
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'mAdLayout'", FrameLayout.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
    target.bt_view = Utils.findRequiredViewAsType(source, R.id.bt_view, "field 'bt_view'", LinearLayout.class);
    target.mRaidersRecycler = Utils.findRequiredViewAsType(source, R.id.Raiders_Recycler, "field 'mRaidersRecycler'", RecyclerView.class);
    target.mGroupTitleFl = Utils.findRequiredViewAsType(source, R.id.group_title_fl, "field 'mGroupTitleFl'", FrameLayout.class);
    target.mExpertsView = Utils.findRequiredViewAsType(source, R.id.experts_view, "field 'mExpertsView'", LinearLayout.class);
    target.mRankView = Utils.findRequiredViewAsType(source, R.id.rank_view, "field 'mRankView'", LinearLayout.class);
  }

  /**
   * Releases the fragment's references to its views, so callers must not use those fields after
   * this.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentPager = null;
    target.mContentFl = null;
    target.mHeadLl = null;
    target.mExpertsRv = null;
    target.mPackageRv = null;
    target.mGroupRv = null;
    target.mIndicatorLayout = null;
    target.mTabLayout = null;
    target.mBarLayout = null;
    target.mRefreshLayout = null;
    target.mAdRv = null;
    target.mAdIndicatorRv = null;
    target.mAdLayout = null;
    target.bottom_view = null;
    target.bt_view = null;
    target.mRaidersRecycler = null;
    target.mGroupTitleFl = null;
    target.mExpertsView = null;
    target.mRankView = null;

    // Cleared last, so the check above trips on any later call.
    this.target = null;
  }
}

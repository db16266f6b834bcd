/*
 * Links the analysis fragment's annotated view fields to views in its inflated layout by id, and
 * clears them again. The constructor looks up each of the sixteen ids as the declared type, and
 * the lookup throws if a view is missing or has another type. unbind nulls every field and then
 * its own target, so a second call throws instead of running twice.
 */
package com.lansator.course.biz.main.home.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * The type parameter lets the same binding serve subclasses of the fragment.
 */
public class HomeAnalysisFragment_ViewBinding<T extends HomeAnalysisFragment> implements Unbinder {
  /**
   * Kept only so unbind can reach the fields. Null means the bindings have already been cleared.
   */
  protected T target;

  @UiThread
  public HomeAnalysisFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in the layout given as source. The quoted field name appears in the error
    // when a view is missing.
    target.mAdRv = Utils.findRequiredViewAsType(source, R.id.ad_rv, "field 'mAdRv'", LooperPageRecyclerView.class);
    target.mAdIndicatorRv = Utils.findRequiredViewAsType(source, R.id.ad_indicator_rv, "field 'mAdIndicatorRv'", RecyclerViewCircleIndicator.class);
    target.mAdFl = Utils.findRequiredViewAsType(source, R.id.ad_fl, "field 'mAdFl'", FrameLayout.class);
    target.mExpertTitleTv = Utils.findRequiredViewAsType(source, R.id.expert_title_tv, "field 'mExpertTitleTv'", TextView.class);
    target.mExpertDescTv = Utils.findRequiredViewAsType(source, R.id.expert_desc_tv, "field 'mExpertDescTv'", TextView.class);
    target.mExpertTitleLl = Utils.findRequiredViewAsType(source, R.id.expert_title_ll, "field 'mExpertTitleLl'", LinearLayout.class);
    target.mExpertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'mExpertRv'", RecyclerView.class);
    target.mHotTitleTv = Utils.findRequiredViewAsType(source, R.id.hot_title_tv, "field 'mHotTitleTv'", TextView.class);
    target.mHotDescTv = Utils.findRequiredViewAsType(source, R.id.hot_desc_tv, "field 'mHotDescTv'", TextView.class);
    target.mHotTitleLl = Utils.findRequiredViewAsType(source, R.id.hot_title_ll, "field 'mHotTitleLl'", LinearLayout.class);
    target.mHotRv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'mHotRv'", RecyclerView.class);
    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'mTabStrip'", PagerSlidingTabStrip.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'mMoreTv'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Views are released so the fragment does not keep the old layout alive after its view is torn
    // down.
    target.mAdRv = null;
    target.mAdIndicatorRv = null;
    target.mAdFl = null;
    target.mExpertTitleTv = null;
    target.mExpertDescTv = null;
    target.mExpertTitleLl = null;
    target.mExpertRv = null;
    target.mHotTitleTv = null;
    target.mHotDescTv = null;
    target.mHotTitleLl = null;
    target.mHotRv = null;
    target.mTabStrip = null;
    target.mMoreTv = null;
    target.mAppBarLayout = null;
    target.mContentVp = null;
    target.mRefreshLayout = null;

    // Cleared last, so the check at the top catches any repeated call.
    this.target = null;
  }
}

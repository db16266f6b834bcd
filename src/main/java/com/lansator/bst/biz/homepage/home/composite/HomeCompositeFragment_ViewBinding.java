package com.lansator.bst.biz.homepage.home.composite;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of HomeCompositeFragment: the views, resources and click handlers its annotations name.
 */
public class HomeCompositeFragment_ViewBinding implements Unbinder {
  private HomeCompositeFragment target;

  @UiThread
  public HomeCompositeFragment_ViewBinding(final HomeCompositeFragment target, View source) {
    this.target = target;
    target.mAdFl = Utils.findRequiredViewAsType(source, R.id.ad_fl, "field 'mAdFl'", FrameLayout.class);
    target.mAdRv = Utils.findRequiredViewAsType(source, R.id.ad_rv, "field 'mAdRv'", LooperPageRecyclerView.class);
    target.mAdIndicatorRv = Utils.findRequiredViewAsType(source, R.id.ad_indicator_rv, "field 'mAdIndicatorRv'", RecyclerViewCircleIndicator.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mExpertTitleLl = Utils.findRequiredViewAsType(source, R.id.expert_title_ll, "field 'mExpertTitleLl'", LinearLayout.class);
    target.mExpertTitleTv = Utils.findRequiredViewAsType(source, R.id.expert_title_tv, "field 'mExpertTitleTv'", TextView.class);
    target.mExpertDescTv = Utils.findRequiredViewAsType(source, R.id.expert_desc_tv, "field 'mExpertDescTv'", TextView.class);
    target.mExpertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'mExpertRv'", RecyclerView.class);
    target.mVideoTitleLl = Utils.findRequiredViewAsType(source, R.id.video_title_ll, "field 'mVideoTitleLl'", LinearLayout.class);
    target.mVideoTitleTv = Utils.findRequiredViewAsType(source, R.id.video_title_tv, "field 'mVideoTitleTv'", TextView.class);
    target.mVideoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'mVideoRv'", RecyclerView.class);
    target.mVideoDescTv = Utils.findRequiredViewAsType(source, R.id.video_desc_tv, "field 'mVideoDescTv'", TextView.class);
    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'mTabStrip'", PagerSlidingTabStrip.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
    target.mHeaderLl = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'mHeaderLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCompositeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdFl = null;
    target.mAdRv = null;
    target.mAdIndicatorRv = null;
    target.mAppBarLayout = null;
    target.mRefreshLayout = null;
    target.mExpertTitleLl = null;
    target.mExpertTitleTv = null;
    target.mExpertDescTv = null;
    target.mExpertRv = null;
    target.mVideoTitleLl = null;
    target.mVideoTitleTv = null;
    target.mVideoRv = null;
    target.mVideoDescTv = null;
    target.mTabStrip = null;
    target.mContentVp = null;
    target.mHeaderLl = null;
  }
}

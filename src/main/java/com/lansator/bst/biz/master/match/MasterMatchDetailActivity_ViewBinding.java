package com.lansator.bst.biz.master.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of MasterMatchDetailActivity: the views, resources and click handlers its annotations name.
 */
public class MasterMatchDetailActivity_ViewBinding implements Unbinder {
  private MasterMatchDetailActivity target;

  @UiThread
  public MasterMatchDetailActivity_ViewBinding(final MasterMatchDetailActivity target, View source) {
    this.target = target;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mHeaderFl = Utils.findRequiredViewAsType(source, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mCollapsingLayout = Utils.findRequiredViewAsType(source, 2131428039, "field 'mCollapsingLayout'", CollapsingToolbarLayout.class);
    target.mLeagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'mLeagueTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mHostIv = Utils.findRequiredViewAsType(source, R.id.host_iv, "field 'mHostIv'", ImageView.class);
    target.mHostTv = Utils.findRequiredViewAsType(source, R.id.host_tv, "field 'mHostTv'", TextView.class);
    target.mAwayIv = Utils.findRequiredViewAsType(source, R.id.away_iv, "field 'mAwayIv'", ImageView.class);
    target.mAwayTv = Utils.findRequiredViewAsType(source, R.id.away_tv, "field 'mAwayTv'", TextView.class);
    target.mRqTv = Utils.findRequiredViewAsType(source, R.id.rq_tv, "field 'mRqTv'", TextView.class);
    target.mTapStrip = Utils.findRequiredViewAsType(source, R.id.tap_strip, "field 'mTapStrip'", PagerSlidingTabStrip.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterMatchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTitleTv = null;
    target.mAppBarLayout = null;
    target.mHeaderFl = null;
    target.mRefreshLayout = null;
    target.mCollapsingLayout = null;
    target.mLeagueTv = null;
    target.mTimeTv = null;
    target.mHostIv = null;
    target.mHostTv = null;
    target.mAwayIv = null;
    target.mAwayTv = null;
    target.mRqTv = null;
    target.mTapStrip = null;
    target.mContentVp = null;
  }
}

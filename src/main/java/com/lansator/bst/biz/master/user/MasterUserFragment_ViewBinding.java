package com.lansator.bst.biz.master.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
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

/**
 * ButterKnife binding of MasterUserFragment: the views, resources and click handlers its annotations name.
 */
public class MasterUserFragment_ViewBinding implements Unbinder {
  private MasterUserFragment target;

  @UiThread
  public MasterUserFragment_ViewBinding(final MasterUserFragment target, View source) {
    this.target = target;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mHeaderLl = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'mHeaderLl'", LinearLayout.class);
    target.mCountLl = Utils.findRequiredViewAsType(source, R.id.count_ll, "field 'mCountLl'", LinearLayout.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mCountTitleTv = Utils.findRequiredViewAsType(source, R.id.count_title_tv, "field 'mCountTitleTv'", TextView.class);
    target.mStatusLl = Utils.findRequiredViewAsType(source, R.id.status_ll, "field 'mStatusLl'", LinearLayout.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mStatusTitleTv = Utils.findRequiredViewAsType(source, R.id.status_title_tv, "field 'mStatusTitleTv'", TextView.class);
    target.mWinRateLl = Utils.findRequiredViewAsType(source, R.id.win_rate_ll, "field 'mWinRateLl'", LinearLayout.class);
    target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field 'mWinRateTv'", TextView.class);
    target.mWinRateTitleTv = Utils.findRequiredViewAsType(source, R.id.win_rate_title_tv, "field 'mWinRateTitleTv'", TextView.class);
    target.mRecordTitleFl = Utils.findRequiredViewAsType(source, R.id.record_title_fl, "field 'mRecordTitleFl'", FrameLayout.class);
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mPagerIndicator'", PagerSlidingTabStrip.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mHeaderLl = null;
    target.mCountLl = null;
    target.mCountTv = null;
    target.mCountTitleTv = null;
    target.mStatusLl = null;
    target.mStatusTv = null;
    target.mStatusTitleTv = null;
    target.mWinRateLl = null;
    target.mWinRateTv = null;
    target.mWinRateTitleTv = null;
    target.mRecordTitleFl = null;
    target.mPagerIndicator = null;
    target.mContentVp = null;
    target.mRefreshLayout = null;
  }
}

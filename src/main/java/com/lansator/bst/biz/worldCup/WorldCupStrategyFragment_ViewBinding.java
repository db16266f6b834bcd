/*
 * Connects WorldCupStrategyFragment to its layout. The constructor looks up each view by id,
 * assigns it to the matching fragment field and installs click listeners on four views that
 * forward to onViewClicked. Those four views are also kept here so that unbind can remove their
 * listeners. unbind clears every field the constructor set and may run only once per binding.
 */
package com.lansator.bst.biz.worldCup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class WorldCupStrategyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  private WorldCupStrategyFragment target;

  /**
   * This view and the three below are kept only so that unbind can detach their listeners.
   */
  private View saleTvView;

  private View winRateTvView;

  private View tipLlView;

  private View moreIvView;

  @UiThread
  public WorldCupStrategyFragment_ViewBinding(final WorldCupStrategyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so a
    // removed view shows up as soon as the binding is made.
    view = Utils.findRequiredView(source, R.id.win_rate_tv, "field 'winRateTv' and method 'onViewClicked'");
    // castView checks the type of the view it found and reports the description on a mismatch.
    target.winRateTv = Utils.castView(view, R.id.win_rate_tv, "field 'winRateTv'", TextView.class);
    winRateTvView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_tv, "field 'saleTv' and method 'onViewClicked'");
    target.saleTv = Utils.castView(view, R.id.sale_tv, "field 'saleTv'", TextView.class);
    saleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one step.
    target.listRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'listRv'", RecyclerView.class);
    target.headerLl = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'headerLl'", LinearLayout.class);
    target.pagerStrip = Utils.findRequiredViewAsType(source, R.id.pager_strip, "field 'pagerStrip'", PagerSlidingTabStrip.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.contentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'contentVp'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mBannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.banner_recycler_view, "field 'mBannerRecyclerView'", LooperPageRecyclerView.class);
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'mBannerIndicator'", RecyclerViewCircleIndicator.class);
    target.mBannerFl = Utils.findRequiredViewAsType(source, R.id.banner_fl, "field 'mBannerFl'", FrameLayout.class);
    target.mHeaderFl = Utils.findRequiredViewAsType(source, R.id.header_fl, "field 'mHeaderFl'", LinearLayout.class);
    // Clickable views follow the same pattern: find, cast, keep for unbind, attach a listener.
    view = Utils.findRequiredView(source, R.id.more_iv, "field 'mMoreIv' and method 'onViewClicked'");
    target.mMoreIv = Utils.castView(view, R.id.more_iv, "field 'mMoreIv'", ImageView.class);
    moreIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_ll, "field 'mTipLl' and method 'onViewClicked'");
    target.mTipLl = Utils.castView(view, R.id.tip_ll, "", LinearLayout.class);
    tipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTipIconIv = Utils.findRequiredViewAsType(source, R.id.tip_icon_iv, "field 'mTipIconIv'", ImageView.class);
    target.mTipDescTv = Utils.findRequiredViewAsType(source, R.id.tip_desc_tv, "field 'mTipDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorldCupStrategyFragment target = this.target;
    // A second call throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is released first; the fragment fields below are cleared through the local copy.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.winRateTv = null;
    target.saleTv = null;
    target.listRv = null;
    target.headerLl = null;
    target.pagerStrip = null;
    target.appBarLayout = null;
    target.contentVp = null;
    target.mRefreshLayout = null;
    target.mBannerRecyclerView = null;
    target.mBannerIndicator = null;
    target.mBannerFl = null;
    target.mHeaderFl = null;
    target.mMoreIv = null;
    target.mTipLl = null;
    target.mTipIconIv = null;
    target.mTipDescTv = null;

    // Each listener holds the fragment, so it is removed before the stored view is dropped.
    winRateTvView.setOnClickListener(null);
    winRateTvView = null;
    saleTvView.setOnClickListener(null);
    saleTvView = null;
    moreIvView.setOnClickListener(null);
    moreIvView = null;
    tipLlView.setOnClickListener(null);
    tipLlView = null;
  }
}

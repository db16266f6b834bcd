/*
 * Binds MorningIndexFragment's views from the inflated layout and routes the filter text's clicks
 * to OnClick through a debouncing listener. The constructor throws if a required view is missing.
 * unbind clears those fields and the listener, and it can run only once per binding.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

public class MorningIndexFragment_ViewBinding implements Unbinder {
  private MorningIndexFragment target;

  private View filterView;

  @UiThread
  public MorningIndexFragment_ViewBinding(final MorningIndexFragment target, View source) {
    this.target = target;

    View view;
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.MultipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.Morning_recycler, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.feeLayout = Utils.findRequiredViewAsType(source, R.id.feed_layout, "field 'feeLayout'", DataActuaryFeeLayout.class);
    // Looked up first as a plain View so the same reference can receive the click listener and be
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filter_tv' and method 'OnClick'");
    target.filter_tv = Utils.castView(view, R.id.filter_tv, "field 'filter_tv'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Sets tabTitles from this string array at bind time, before onViewCreated hands the titles to
    // the strip.
    target.tabTitles = source.getContext().getResources().getStringArray(R.array.change_handicap_odds_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorningIndexFragment target = this.target;
    // A second call throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerTitle = null;
    target.mMultipleStatusView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.container = null;
    target.feeLayout = null;
    target.filter_tv = null;

    // Detaches the debounced listener so the view no longer holds a reference to the fragment.
    filterView.setOnClickListener(null);
    filterView = null;
  }
}

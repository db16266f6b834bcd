/*
 * Connects ActuaryAnalysisFragment's annotated fields to views in an inflated layout and routes
 * clicks on three views to its onClick. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it. The three clickable views are also kept here so unbind
 * can detach their listeners. unbind clears every bound field on the fragment and every listener,
 * and it may run only once per binding.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

public class ActuaryAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second unbind finds it null and throws.
   */
  private ActuaryAnalysisFragment target;

  private View viewTopInfo;

  private View viewLeagueFl;

  private View viewDateFl;

  @UiThread
  public ActuaryAnalysisFragment_ViewBinding(final ActuaryAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type;
    // the quoted text names the field in that error.
    target.mScoreRecycler = Utils.findRequiredViewAsType(source, R.id.score_recycler, "field 'mScoreRecycler'", LoadMoreRecyclerView.class);
    target.number_actuary_tv = Utils.findRequiredViewAsType(source, R.id.number_actuary_tv, "field 'number_actuary_tv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mListFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'mListFl'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.top_info_view, "field 'top_info_view' and method 'onClick'");
    target.top_info_view = Utils.castView(view, R.id.top_info_view, "field 'top_info_view'", LinearLayout.class);
    viewTopInfo = view;
    // DebouncingOnClickListener drops clicks that arrive right after one was handled, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.feeLayout = Utils.findRequiredViewAsType(source, R.id.feed_layout, "field 'feeLayout'", DataActuaryFeeLayout.class);
    target.mLeagueFilterTv = Utils.findRequiredViewAsType(source, R.id.league_filter_tv, "field 'mLeagueFilterTv'", TextView.class);
    target.mDateFilterTv = Utils.findRequiredViewAsType(source, R.id.date_filter_tv, "field 'mDateFilterTv'", TextView.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayoutCompat.class);
    // league_fl and date_fl have no fields; only their views are kept, for removing the listeners.
    view = Utils.findRequiredView(source, R.id.league_fl, "method 'onClick'");
    viewLeagueFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_fl, "method 'onClick'");
    viewDateFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActuaryAnalysisFragment target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreRecycler = null;
    target.number_actuary_tv = null;
    target.mRefreshLayout = null;
    target.mListFl = null;
    target.container = null;
    target.top_info_view = null;
    target.feeLayout = null;
    target.mLeagueFilterTv = null;
    target.mDateFilterTv = null;
    target.mFilterLl = null;

    // The anonymous listeners capture target, so they are cleared and the views no longer hold the
    // fragment.
    viewTopInfo.setOnClickListener(null);
    viewTopInfo = null;
    viewLeagueFl.setOnClickListener(null);
    viewLeagueFl = null;
    viewDateFl.setOnClickListener(null);
    viewDateFl = null;
  }
}

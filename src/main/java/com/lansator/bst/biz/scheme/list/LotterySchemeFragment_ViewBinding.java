/*
 * Binds LotterySchemeFragment's views by id and sends taps on the three filter views and the
 * my-scheme entry to its onViewClicked. The constructor looks up each required view, casts it to
 * the field's type, and keeps the tappable ones so unbind can detach their listeners. unbind
 * clears the fragment's view fields and every listener it set, and works only once.
 */
package com.lansator.bst.biz.scheme.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bst.widget.scheme.OrderFilterView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class LotterySchemeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the bindings as released.
   */
  private LotterySchemeFragment target;

  /**
   * Kept, like the three fields below, only so unbind can remove the click listener.
   */
  private View timeFvView;

  private View distanceFvView;

  private View priceFvView;

  private View mySchemeTvView;

  @UiThread
  public LotterySchemeFragment_ViewBinding(final LotterySchemeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing from the
    // layout or the view has another type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mExpertsRv = Utils.findRequiredViewAsType(source, R.id.experts_rv, "field 'mExpertsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.time_fv, "field 'mTimeFv' and method 'onViewClicked'");
    target.mTimeFv = Utils.castView(view, R.id.time_fv, "field 'mTimeFv'", OrderFilterView.class);
    timeFvView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.distance_fv, "field 'mDistanceFv' and method 'onViewClicked'");
    target.mDistanceFv = Utils.castView(view, R.id.distance_fv, "field 'mDistanceFv'", OrderFilterView.class);
    distanceFvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_fv, "field 'mPriceFv' and method 'onViewClicked'");
    target.mPriceFv = Utils.castView(view, R.id.price_fv, "field 'mPriceFv'", OrderFilterView.class);
    priceFvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    // Only a listener is bound here; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.my_scheme_tv, "method 'onViewClicked'");
    mySchemeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotterySchemeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be freed while the fragment itself lives on.
    target.mToolBar = null;
    target.mExpertsRv = null;
    target.mTimeFv = null;
    target.mDistanceFv = null;
    target.mPriceFv = null;
    target.mAppBarLayout = null;
    target.mListRv = null;
    target.mRefreshLayout = null;

    // Listeners are removed so these views no longer point back to the fragment.
    timeFvView.setOnClickListener(null);
    timeFvView = null;
    distanceFvView.setOnClickListener(null);
    distanceFvView = null;
    priceFvView.setOnClickListener(null);
    priceFvView = null;
    mySchemeTvView.setOnClickListener(null);
    mySchemeTvView = null;
  }
}

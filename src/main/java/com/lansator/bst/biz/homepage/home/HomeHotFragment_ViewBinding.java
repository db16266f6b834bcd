/*
 * Connects HomeHotFragment's annotated fields to views in the inflated layout, and routes clicks
 * on the title row and on the look-more view to onViewClicked. All lookups are required, so a
 * missing id or wrong view type fails here during binding. unbind clears every field and listener,
 * and it may run only once.
 */
package com.lansator.bst.biz.homepage.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class HomeHotFragment_ViewBinding implements Unbinder {
  private HomeHotFragment target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  private View lookMoreTvView;

  private View titleRootRlView;

  @UiThread
  public HomeHotFragment_ViewBinding(final HomeHotFragment target, View source) {
    this.target = target;

    View view;
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.bottomRv = Utils.findRequiredViewAsType(source, R.id.bottom_rv, "field 'bottomRv'", RecyclerView.class);
    target.bottomTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'bottomTitleTv'", TextView.class);
    target.newCountTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'newCountTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    // look_more_tv is both a field and a click target, so it is found as a plain view, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.look_more_tv, "field 'lookMoreTv' and method 'onViewClicked'");
    target.lookMoreTv = Utils.castView(view, R.id.look_more_tv, "field 'lookMoreTv'", LinearLayout.class);
    lookMoreTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_root_rl has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.title_root_rl, "method 'onViewClicked'");
    titleRootRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLl = null;
    target.bottomRv = null;
    target.bottomTitleTv = null;
    target.newCountTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rootFl = null;
    target.lookMoreTv = null;

    lookMoreTvView.setOnClickListener(null);
    lookMoreTvView = null;
    titleRootRlView.setOnClickListener(null);
    titleRootRlView = null;
  }
}

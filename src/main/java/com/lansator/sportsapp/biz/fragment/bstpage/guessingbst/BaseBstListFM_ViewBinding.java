/*
 * Connects BaseBstListFM's bound fields to views in the inflated layout and routes clicks on the
 * two floating header layouts to click listeners that hold both this binding and the fragment. The
 * constructor runs once per bind. ButterKnife's Utils.findRequiredView throws
 * IllegalStateException when a required id is missing, so a layout lacking any of these ids fails
 * at bind time. unbind reverses everything: it nulls the fragment's fields and detaches both click
 * listeners. A second unbind throws.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ab.view.progress.AbHorizontalProgressBar;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.SpringView;

public class BaseBstListFM_ViewBinding implements Unbinder {
  private BaseBstListFM target;

  /**
   * Kept untyped only so unbind can remove their click listeners.
   */
  private View flFloatingView;
  private View pxFloatingView;

  @UiThread
  public BaseBstListFM_ViewBinding(final BaseBstListFM target, View source) {
    this.target = target;

    View view;
    target.tvFlFloating = Utils.findRequiredViewAsType(source, R.id.tv_fl_floating, "field 'tvFlFloating'", TextView.class);
    target.tvPxFloating = Utils.findRequiredViewAsType(source, R.id.tv_px_floating, "field 'tvPxFloating'", TextView.class);
    target.llOrderFloating = Utils.findRequiredViewAsType(source, R.id.ll_order_floating, "field 'llOrderFloating'", LinearLayout.class);
    target.mPullView = Utils.findRequiredViewAsType(source, R.id.m_pull_view, "field 'mPullView'", RecyclerView.class);
    target.ivFlFloating = Utils.findRequiredViewAsType(source, R.id.iv_fl_floating, "field 'ivFlFloating'", ImageView.class);
    target.ivPxFloating = Utils.findRequiredViewAsType(source, R.id.iv_px_floating, "field 'ivPxFloating'", ImageView.class);
    // The view is found once, then cast for the typed field and used untyped for the listener;
    // clicks go through BstListFirstClickListener.
    view = Utils.findRequiredView(source, R.id.li_layout_fl_floating, "field 'liLayoutFlFloating' and method 'onClick'");
    target.liLayoutFlFloating = Utils.castView(view, R.id.li_layout_fl_floating, "field 'liLayoutFlFloating'", LinearLayout.class);
    flFloatingView = view;
    view.setOnClickListener(new BstListFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.li_layout_px_floating, "field 'liLayoutPxFloating' and method 'onClick'");
    target.liLayoutPxFloating = Utils.castView(view, R.id.li_layout_px_floating, "field 'liLayoutPxFloating'", LinearLayout.class);
    pxFloatingView = view;
    // Clicks on the sort layout go through BstListSecondClickListener with the same binding and
    // target.
    view.setOnClickListener(new BstListSecondClickListener(this, target));
    target.mywebview = Utils.findRequiredViewAsType(source, R.id.mywebview, "field 'mywebview'", WebView.class);
    target.horizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontalProgressBar, "field 'horizontalProgressBar'", AbHorizontalProgressBar.class);
    target.frListview = Utils.findRequiredViewAsType(source, R.id.fr_listview, "field 'frListview'", RelativeLayout.class);
    target.liWebview = Utils.findRequiredViewAsType(source, R.id.li_webview, "field 'liWebview'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.toplayoutview = Utils.findRequiredViewAsType(source, R.id.rl_toplayoutview, "field 'toplayoutview'", RelativeLayout.class);
    target.mTopRecyclerview = Utils.findRequiredViewAsType(source, R.id.bstlist_recyclerview, "field 'mTopRecyclerview'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBstListFM target = this.target;
    // target is cleared below, so this check makes a repeated unbind fail instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlFloating = null;
    target.tvPxFloating = null;
    target.llOrderFloating = null;
    target.mPullView = null;
    target.ivFlFloating = null;
    target.ivPxFloating = null;
    target.liLayoutFlFloating = null;
    target.liLayoutPxFloating = null;
    target.mywebview = null;
    target.horizontalProgressBar = null;
    target.frListview = null;
    target.liWebview = null;
    target.progress_bar = null;
    target.tvNodata = null;
    target.toplayoutview = null;
    target.mTopRecyclerview = null;
    target.springview = null;

    // The listeners hold this binding and the fragment, so removing them stops the views from
    // keeping those objects reachable.
    flFloatingView.setOnClickListener(null);
    flFloatingView = null;
    pxFloatingView.setOnClickListener(null);
    pxFloatingView = null;
  }
}

/*
 * Binds the views of PrizeFragment's inflated layout. The constructor assigns the indicator view,
 * the indicator layout and the ViewPager to the fragment's fields. It gives each of the three tab
 * labels its own click listener and keeps those label views only so unbind can remove the
 * listeners. unbind nulls the fields and works once; a second call throws IllegalStateException.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class PrizeFragment_ViewBinding implements Unbinder {
  private PrizeFragment target;

  private View mallView;

  private View rankView;

  private View redPackagePoolView;

  @UiThread
  public PrizeFragment_ViewBinding(final PrizeFragment target, View source) {
    this.target = target;

    View view;
    target.mIndicatorView = Utils.findRequiredView(source, R.id.game_bk_tab_indicator_view, "field 'mIndicatorView'");
    target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.prize_tab_indicator_layout, "field 'mIndicatorLayout'", LinearLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // Click-only view: no fragment field is assigned, and the reference is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.prize_mall, "method 'OnClick'");
    mallView = view;
    view.setOnClickListener(new PrizeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.prize_rank, "method 'OnClick'");
    rankView = view;
    view.setOnClickListener(new PrizeFragmentClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.red_package_pool, "method 'OnClick'");
    redPackagePoolView = view;
    view.setOnClickListener(new PrizeFragmentTapListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mIndicatorView = null;
    target.mIndicatorLayout = null;
    target.mViewpager = null;

    // Detaching the listeners stops the label views from holding the binding and fragment.
    mallView.setOnClickListener(null);
    mallView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    redPackagePoolView.setOnClickListener(null);
    redPackagePoolView = null;
  }
}

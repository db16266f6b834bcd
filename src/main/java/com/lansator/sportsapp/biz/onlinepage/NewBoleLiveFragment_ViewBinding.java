/*
 * Binds NewBoleLiveFragment's fields to views and resources from the inflated layout, and attaches
 * debounced click listeners on the top menu and kf views that call the fragment's onClick. The
 * constructor fills the fragment fields and keeps the two clickable views. unbind reverses this
 * once: it nulls the view fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.lansator.sportsapp.biz.onlinepage;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class NewBoleLiveFragment_ViewBinding implements Unbinder {
  private NewBoleLiveFragment target;

  private View topMenuView;
  private View kfView;

  @UiThread
  public NewBoleLiveFragment_ViewBinding(final NewBoleLiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a layout
    // missing any of these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.bole_live_top_menu_iv, "field 'topMenuTv' and method 'onClick'");
    target.topMenuTv = Utils.castView(view, R.id.bole_live_top_menu_iv, "field 'topMenuTv'", ImageView.class);
    topMenuView = view;
    view.setOnClickListener(new TopMenuClickListener(this, target));
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.kf_tv, "method 'onClick'");
    kfView = view;
    view.setOnClickListener(new KfClickListener(this, target));
    Context context = source.getContext();
    target.titleArray = context.getResources().getStringArray(R.array.bole_live_title_array);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBoleLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, which is what makes a repeated unbind
    // throw.
    this.target = null;

    target.topMenuTv = null;
    target.tabIndicator = null;
    target.viewPager = null;

    topMenuView.setOnClickListener(null);
    topMenuView = null;
    kfView.setOnClickListener(null);
    kfView = null;
  }
}

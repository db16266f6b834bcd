/*
 * Binds OddsFragment's views. The constructor looks up the tab strip, filter text and pager by id,
 * routes filter clicks through OddsClickListener to OddsFragment.onClick, and loads tabTitles from
 * a string array resource. unbind reverses this, and a second call throws because target is
 * already null.
 */
package com.lansator.sportsapp.biz.homepage.index;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class OddsFragment_ViewBinding implements Unbinder {
  private OddsFragment target;

  private View filterTvView;

  @UiThread
  public OddsFragment_ViewBinding(final OddsFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if a view is missing or has the wrong type, naming the field
    // in the message.
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tabIndicator'", PagerSlidingTabStrip.class);
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filterTv' and method 'onClick'");
    target.filterTv = Utils.castView(view, R.id.filter_tv, "field 'filterTv'", TextView.class);
    // Kept so unbind can remove the click listener after the fragment's field is cleared.
    filterTvView = view;
    view.setOnClickListener(new OddsClickListener(this, target));
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

    Context context = source.getContext();
    target.tabTitles = context.getResources().getStringArray(R.array.home_odds_main_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    OddsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIndicator = null;
    target.filterTv = null;
    target.viewPager = null;

    filterTvView.setOnClickListener(null);
    filterTvView = null;
  }
}

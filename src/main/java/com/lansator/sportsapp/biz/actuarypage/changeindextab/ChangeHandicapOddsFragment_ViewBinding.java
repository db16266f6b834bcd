/*
 * Connects ChangeHandicapOddsFragment's fields to views in its inflated layout and releases them
 * again. The constructor looks up each required view by id and casts it to the field's type. It
 * attaches debouncing listeners that forward taps on filter_tv and big_odds_tv to the fragment's
 * onClick1, and it loads tabTitles from resources. unbind may run only once; it clears the
 * fragment's view fields and detaches both listeners.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

public class ChangeHandicapOddsFragment_ViewBinding implements Unbinder {
  private ChangeHandicapOddsFragment target;

  private View filterTvView;

  private View bigOddsTvView;

  @UiThread
  public ChangeHandicapOddsFragment_ViewBinding(final ChangeHandicapOddsFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or has another view type, ButterKnife throws IllegalStateException with
    // the quoted field description in the message.
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IRecyclerView.class);
    target.filterMenuFl = Utils.findRequiredViewAsType(source, R.id.filter_menu_fl, "field 'filterMenuFl'", FrameLayout.class);
    // filter_tv is both a field and a click target, so it is found once, cast, and kept as
    // filterTvView for unbind.
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filterTv' and method 'onClick1'");
    target.filterTv = Utils.castView(view, R.id.filter_tv, "field 'filterTv'", TextView.class);
    filterTvView = view;
    view.setOnClickListener(new FilterClickListener(this, target));
    target.notBuyFl = Utils.findRequiredViewAsType(source, R.id.not_buy_fl, "field 'notBuyFl'", DataActuaryFeeLayout.class);
    // big_odds_tv has no field; its view is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.big_odds_tv, "method 'onClick1'");
    bigOddsTvView = view;
    view.setOnClickListener(new BigOddsClickListener(this, target));

    Resources res = source.getContext().getResources();
    target.tabTitles = res.getStringArray(R.array.change_handicap_odds_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHandicapOddsFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootFl = null;
    target.refreshLayout = null;
    target.pagerTitle = null;
    target.recyclerView = null;
    target.filterMenuFl = null;
    target.filterTv = null;
    target.notBuyFl = null;

    // Removing the listeners stops these views from keeping references to listeners that hold the
    // fragment.
    filterTvView.setOnClickListener(null);
    filterTvView = null;
    bigOddsTvView.setOnClickListener(null);
    bigOddsTvView = null;
  }
}

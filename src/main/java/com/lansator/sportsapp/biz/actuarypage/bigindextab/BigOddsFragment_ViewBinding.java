/*
 * Binds the fragment's annotated views: each required id is looked up in the source view and
 * assigned to its field. A click listener on filter_tv routes taps to onClick1, and tabTitles is
 * filled from a string-array resource. unbind nulls those fields and detaches the click listener.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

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

public class BigOddsFragment_ViewBinding implements Unbinder {
  private BigOddsFragment target;

  private View filterTvView;

  @UiThread
  public BigOddsFragment_ViewBinding(final BigOddsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view is
    // of another type.
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filterTv' and method 'onClick1'");
    target.filterTv = Utils.castView(view, R.id.filter_tv, "field 'filterTv'", TextView.class);
    // Kept so unbind can remove the click listener after the fragment's field is cleared.
    filterTvView = view;
    view.setOnClickListener(new BigOddsFragmentViewClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IRecyclerView.class);
    target.notBuyFl = Utils.findRequiredViewAsType(source, R.id.not_buy_fl, "field 'notBuyFl'", DataActuaryFeeLayout.class);
    target.filterMenuFl = Utils.findRequiredViewAsType(source, R.id.filter_menu_fl, "field 'filterMenuFl'", FrameLayout.class);
    target.tabTitles = source.getContext().getResources().getStringArray(R.array.change_handicap_odds_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigOddsFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootFl = null;
    target.refreshLayout = null;
    target.pagerTitle = null;
    target.filterTv = null;
    target.recyclerView = null;
    target.notBuyFl = null;
    target.filterMenuFl = null;

    filterTvView.setOnClickListener(null);
    filterTvView = null;
  }
}

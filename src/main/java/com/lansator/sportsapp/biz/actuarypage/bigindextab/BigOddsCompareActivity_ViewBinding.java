/*
 * Connects BigOddsCompareActivity to its layout. The constructor looks up each annotated view by
 * id, checks its type and stores it in the activity's fields, puts click listeners on the back and
 * match-result views and loads both title arrays from resources. It must run after the layout is
 * set. unbind clears the fields and detaches both listeners; a second call throws.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.graph.GraphView;

public class BigOddsCompareActivity_ViewBinding implements Unbinder {
  private BigOddsCompareActivity target;

  private View navigatorBackView;

  private View matchResultView;

  @UiThread
  public BigOddsCompareActivity_ViewBinding(BigOddsCompareActivity target) {
    // Uses the window's decor view as the lookup root, so it needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigOddsCompareActivity_ViewBinding(final BigOddsCompareActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or wrong type throws at once, with the field name in the message.
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'leftRecyclerView'", RecyclerView.class);
    target.homeAwayIndicator = Utils.findRequiredViewAsType(source, R.id.home_away_indicator, "field 'homeAwayIndicator'", PagerTitleStrip.class);
    target.lineGraphView = Utils.findRequiredViewAsType(source, R.id.line_graph_view, "field 'lineGraphView'", GraphView.class);
    target.titleTimeTv = Utils.findRequiredViewAsType(source, R.id.title_time_tv, "field 'titleTimeTv'", TextView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.titleMatchTv = Utils.findRequiredViewAsType(source, R.id.title_match_tv, "field 'titleMatchTv'", TextView.class);
    // The description names the click handler for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.navigator_back_tv, "method 'onClick'");
    navigatorBackView = view;
    // The binding keeps the view so unbind can later remove this listener.
    view.setOnClickListener(new BigOddsCompareFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.match_result_tv, "method 'onClick'");
    matchResultView = view;
    view.setOnClickListener(new BigOddsCompareSecondClickListener(this, target));

    Context context = source.getContext();
    Resources res = context.getResources();
    // The arrays come from the source view's context, matching the @BindArray fields.
    target.tabTitles = res.getStringArray(R.array.change_handicap_odds_titles);
    target.homeAwayTitles = res.getStringArray(R.array.big_odds_compare_ha_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigOddsCompareActivity target = this.target;
    // Clearing target first makes any second unbind fail here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.pagerTitle = null;
    target.leftRecyclerView = null;
    target.homeAwayIndicator = null;
    target.lineGraphView = null;
    target.titleTimeTv = null;
    target.titleNameTv = null;
    target.titleMatchTv = null;

    // Both listeners hold this binding and the activity, so they are detached before the view
    // references are dropped.
    navigatorBackView.setOnClickListener(null);
    navigatorBackView = null;
    matchResultView.setOnClickListener(null);
    matchResultView = null;
  }
}

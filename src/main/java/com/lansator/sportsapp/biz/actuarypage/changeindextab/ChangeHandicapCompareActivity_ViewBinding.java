/*
 * Attaches the activity's bound views, two click targets and the tab title array when the activity
 * is bound, and detaches them in unbind. Each required view lookup fails at bind time if the id is
 * missing from the layout. The two clickable views are kept so unbind can remove their listeners.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;

public class ChangeHandicapCompareActivity_ViewBinding implements Unbinder {
  private ChangeHandicapCompareActivity target;

  private View viewNavigatorBack;

  private View viewMatchResult;

  @UiThread
  public ChangeHandicapCompareActivity_ViewBinding(ChangeHandicapCompareActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeHandicapCompareActivity_ViewBinding(final ChangeHandicapCompareActivity target,
      View source) {
    this.target = target;

    View view;
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", SwitchView.class);
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'rightRecyclerView'", RecyclerView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigator_back_tv, "method 'onClick'");
    viewNavigatorBack = view;
    // Each click target gets its own listener object holding the binding and the activity.
    view.setOnClickListener(new BallKingEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.match_result_tv, "method 'onClick'");
    viewMatchResult = view;
    view.setOnClickListener(new Score1ClickListener(this, target));
    Resources res = source.getContext().getResources();
    // The titles come from the resources of the source view's context, read once during binding.
    target.tabTitles = res.getStringArray(R.array.change_handicap_odds_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHandicapCompareActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.switchView = null;
    target.pagerTitle = null;
    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
    target.topView = null;

    // The listeners are removed before the references are dropped, so the views stop holding the
    // activity.
    viewNavigatorBack.setOnClickListener(null);
    viewNavigatorBack = null;
    viewMatchResult.setOnClickListener(null);
    viewMatchResult = null;
  }
}

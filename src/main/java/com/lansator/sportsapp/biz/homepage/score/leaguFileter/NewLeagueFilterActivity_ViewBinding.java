/*
 * Binds NewLeagueFilterActivity's view fields and click listeners from a source view and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the source,
 * so setContentView must have run first. Each required lookup throws if the id is missing or the
 * view has the wrong type. The three clickable views are kept so unbind can detach their
 * listeners; the toolbar's done action is not bound here.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;

public class NewLeagueFilterActivity_ViewBinding implements Unbinder {
  private NewLeagueFilterActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View selectOkView;

  private View selectView;

  private View updataListView;

  @UiThread
  public NewLeagueFilterActivity_ViewBinding(NewLeagueFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLeagueFilterActivity_ViewBinding(final NewLeagueFilterActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.league_tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.league_MultipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.HotRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'HotRecyclerView'", RecyclerView.class);
    target.AllRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_recycler_view, "field 'AllRecyclerView'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.select_ok_tv, "field 'select_ok_tv' and method 'onClick'");
    target.select_ok_tv = Utils.castView(view, R.id.select_ok_tv, "field 'select_ok_tv'", TextView.class);
    selectOkView = view;
    view.setOnClickListener(new ActivityClickForwarder(this,target));
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'select_tv' and method 'onClick'");
    target.select_tv = Utils.castView(view, R.id.select_tv, "field 'select_tv'", TextView.class);
    selectView = view;
    view.setOnClickListener(new ActivityClickForwarderTwo(this,target));
    // updata_list has no field on the activity; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.updata_list, "method 'onClick'");
    updataListView = view;
    view.setOnClickListener(new ActivityClickForwarderThree(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLeagueFilterActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are dropped so the activity no longer holds the views after unbinding.
    target.mToolBar = null;
    target.mRecyclerView = null;
    target.multipleStatusView = null;
    target.HotRecyclerView = null;
    target.AllRecyclerView = null;
    target.mNestedScrollView = null;
    target.select_ok_tv = null;
    target.select_tv = null;

    // Listeners are removed before the view references are dropped, since these fields are the
    // only way to reach the views.
    selectOkView.setOnClickListener(null);
    selectOkView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    updataListView.setOnClickListener(null);
    updataListView = null;
  }
}

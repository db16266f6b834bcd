/*
 * Connects HomePageFragment's view fields to views looked up by id in source, and sends clicks on
 * two of those views to its onViewClicked. unbind undoes all of this. The constructor fails if any
 * required id is missing or has the wrong type. The two clickable views are also kept in fields of
 * this class so unbind can detach their listeners. unbind may run only once: after the first call
 * target is null, so a second call throws.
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

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Holds the look-more view only so unbind can remove its click listener after the target's field
   * is cleared.
   */
  private View viewLookMore;

  private View viewTitleRoot;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.bottomRv = Utils.findRequiredViewAsType(source, R.id.bottom_rv, "field 'bottomRv'", RecyclerView.class);
    target.bottomTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'bottomTitleTv'", TextView.class);
    target.newCountTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'newCountTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    // This id is both a field and a click target, so the view is found once, cast for the field,
    // and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.look_more_tv, "field 'lookMoreTv' and method 'onViewClicked'");
    target.lookMoreTv = Utils.castView(view, R.id.look_more_tv, "field 'lookMoreTv'", LinearLayout.class);
    viewLookMore = view;
    // DebouncingOnClickListener ignores rapid repeat taps before passing a click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.floatFilterLc = Utils.findRequiredViewAsType(source, R.id.float_filter_lc, "field 'floatFilterLc'", FloatingActionsMenu.class);
    target.floatFilterJc = Utils.findRequiredViewAsType(source, R.id.float_filter_jc, "field 'floatFilterJc'", FloatingActionsMenu.class);
    // The title root has no field on the target; only its click is bound, and it goes to the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.title_root_rl, "method 'onViewClicked'");
    viewTitleRoot = view;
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
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails fast with the exception
    // above.
    this.target = null;

    target.bottomLl = null;
    target.bottomRv = null;
    target.bottomTitleTv = null;
    target.newCountTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rootFl = null;
    target.lookMoreTv = null;
    target.floatFilterLc = null;
    target.floatFilterJc = null;

    viewLookMore.setOnClickListener(null);
    viewLookMore = null;
    viewTitleRoot.setOnClickListener(null);
    viewTitleRoot = null;
  }
}

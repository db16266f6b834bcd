package com.lansator.sportsapp.biz.homepage.index.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

/**
 * Binds the screen's fields and click methods to its layout (what ButterKnife.bind looks up); unbind
 * clears them.
 */
public class FilterOddsActivity_ViewBinding implements Unbinder {
  private FilterOddsActivity target;

  private View navigatorBackTvView;

  private View positiveTvView;

  private View selectAllBackTvView;

  private View selectAllTvView;

  @UiThread
  public FilterOddsActivity_ViewBinding(FilterOddsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterOddsActivity_ViewBinding(final FilterOddsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.navigator_back_tv, "method 'onClick'");
    navigatorBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onClick'");
    positiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all_back_tv, "method 'onClick'");
    selectAllBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all_tv, "method 'onClick'");
    selectAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterOddsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLl = null;
    navigatorBackTvView.setOnClickListener(null);
    navigatorBackTvView = null;
    positiveTvView.setOnClickListener(null);
    positiveTvView = null;
    selectAllBackTvView.setOnClickListener(null);
    selectAllBackTvView = null;
    selectAllTvView.setOnClickListener(null);
    selectAllTvView = null;
  }
}

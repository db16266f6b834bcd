/*
 * Binds MeIndexFragment's list and refresh-layout fields to the fragment's layout and routes
 * clicks on the settings icon to onViewClicked. The icon is kept in a field so that unbind can
 * remove its listener. ButterKnife.bind in onCreateView creates this binding, and a second unbind
 * call throws.
 */
package com.lansator.course.biz.main.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class MeIndexFragment_ViewBinding<T extends MeIndexFragment> implements Unbinder {
  protected T target;

  private View settingIvView;

  @UiThread
  public MeIndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    // The settings icon has no field on the fragment. It is looked up only to attach the click
    // handler, and a missing id fails construction.
    view = Utils.findRequiredView(source, R.id.setting_iv, "method 'onViewClicked'");
    settingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means code that runs after unbind sees null views rather than detached
    // ones.
    target.mListRv = null;
    target.mRefreshLayout = null;

    settingIvView.setOnClickListener(null);
    settingIvView = null;

    this.target = null;
  }
}

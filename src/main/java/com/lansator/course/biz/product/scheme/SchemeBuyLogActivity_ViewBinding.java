/*
 * Binds SchemeBuyLogActivity's pager, toolbar and two tab views, and routes clicks on both tabs to
 * its OnClick method. The tab views are also kept in private fields so unbind can remove their
 * listeners after nulling the activity's fields. unbind then clears the target, so a second call
 * throws IllegalStateException.
 */
package com.lansator.course.biz.product.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class SchemeBuyLogActivity_ViewBinding<T extends SchemeBuyLogActivity> implements Unbinder {
  protected T target;

  private View userView;

  private View allView;

  @UiThread
  public SchemeBuyLogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or has the wrong type, and the message
    // names the field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.all_tv, "field 'all_tv' and method 'OnClick'");
    target.all_tv = Utils.castView(view, R.id.all_tv, "field 'all_tv'", TextView.class);
    allView = view;
    // The listener captures the activity and is debounced, so a rapid double tap reaches OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_tv, "field 'user_tv' and method 'OnClick'");
    target.user_tv = Utils.castView(view, R.id.user_tv, "field 'user_tv'", TextView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.scheme_detail_tool_bar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.all_tv = null;
    target.user_tv = null;
    target.mToolBar = null;

    // Listeners are removed because they hold the activity through the captured target.
    allView.setOnClickListener(null);
    allView = null;
    userView.setOnClickListener(null);
    userView = null;

    this.target = null;
  }
}

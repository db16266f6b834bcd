/*
 * Connects HomeActivity's three view fields and its header click to views found under a source
 * view, and reverses all of it in unbind. Every lookup is required, so a missing id fails at bind
 * time with the quoted field or method name in the error.
 */
package com.lansator.course.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View headerFlView;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.userHeaderIv = Utils.findRequiredViewAsType(source, R.id.user_header_iv, "field 'userHeaderIv'", CircularImageView.class);
    target.headerRedDotView = Utils.findRequiredView(source, R.id.header_red_dot_view, "field 'headerRedDotView'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    headerFlView = Utils.findRequiredView(source, R.id.header_fl, "method 'onViewClicked'");
    // The debouncing listener drops clicks that follow a handled one too quickly, then forwards to
    // onViewClicked.
    headerFlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userHeaderIv = null;
    target.headerRedDotView = null;
    target.drawerLayout = null;

    headerFlView.setOnClickListener(null);
    headerFlView = null;

    this.target = null;
  }
}

/*
 * Binds PackageDetailActivity's views from its layout. The RecyclerView, toolbar and buy label are
 * looked up by id and assigned to the activity's fields, and any missing view makes binding fail.
 * The buy label's taps are routed to the activity's onClick. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.lansator.course.biz.product.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class PackageDetailActivity_ViewBinding<T extends PackageDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View buyView;

  @UiThread
  public PackageDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mPackageRecyclerView = Utils.findRequiredViewAsType(source, R.id.package_view, "field 'mPackageRecyclerView'", RecyclerView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.package_tool_bar, "field 'mToolBar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.package_buy_tv, "field 'package_buy_tv' and method 'onClick'");
    target.package_buy_tv = Utils.castView(view, R.id.package_buy_tv, "field 'package_buy_tv'", TextView.class);
    buyView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding to onClick.
    buyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPackageRecyclerView = null;
    target.mToolBar = null;
    target.package_buy_tv = null;

    buyView.setOnClickListener(null);
    buyView = null;

    this.target = null;
  }
}

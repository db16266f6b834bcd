package com.lansator.sportsapp.biz.homepage.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of HomeGoodsActivity: the views, resources and click handlers its annotations name.
 */
public class HomeGoodsActivity_ViewBinding implements Unbinder {
  private HomeGoodsActivity target;

  @UiThread
  public HomeGoodsActivity_ViewBinding(final HomeGoodsActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, 2131432001, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}

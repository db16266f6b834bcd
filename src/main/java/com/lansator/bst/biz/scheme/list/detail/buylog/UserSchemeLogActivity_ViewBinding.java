package com.lansator.bst.biz.scheme.list.detail.buylog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of UserSchemeLogActivity: the views, resources and click handlers its annotations name.
 */
public class UserSchemeLogActivity_ViewBinding implements Unbinder {
  private UserSchemeLogActivity target;

  @UiThread
  public UserSchemeLogActivity_ViewBinding(final UserSchemeLogActivity target, View source) {
    this.target = target;
    target.mToolBar = Utils.findRequiredViewAsType(source, 2131431476, "field 'mToolBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131432746, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSchemeLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRecyclerView = null;
  }
}

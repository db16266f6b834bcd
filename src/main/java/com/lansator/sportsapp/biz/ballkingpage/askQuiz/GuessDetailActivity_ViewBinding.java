package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of GuessDetailActivity: the views, resources and click handlers its annotations name.
 */
public class GuessDetailActivity_ViewBinding implements Unbinder {
  private GuessDetailActivity target;

  @UiThread
  public GuessDetailActivity_ViewBinding(final GuessDetailActivity target, View source) {
    this.target = target;
    target.mToolBar = Utils.findRequiredViewAsType(source, 2131428937, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
  }
}

package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

/**
 * Binds the back button of the pool screen to its onClick; unbind clears it.
 */
public class RedPkgPoolActivity_ViewBinding implements Unbinder {
  private RedPkgPoolActivity target;

  private View backIvView;

  @UiThread
  public RedPkgPoolActivity_ViewBinding(RedPkgPoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPkgPoolActivity_ViewBinding(final RedPkgPoolActivity target, View source) {
    this.target = target;
    backIvView = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView.setOnClickListener(new RedPkgPoolActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}

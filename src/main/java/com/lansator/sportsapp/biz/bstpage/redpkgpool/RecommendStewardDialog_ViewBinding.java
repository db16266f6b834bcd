package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

/**
 * Binds the steward popup's views, its close button and its go button; unbind clears them.
 */
public class RecommendStewardDialog_ViewBinding implements Unbinder {
  private RecommendStewardDialog target;

  private View closeIvView;

  private View goTvView;

  @UiThread
  public RecommendStewardDialog_ViewBinding(RecommendStewardDialog target, View source) {
    this.target = target;
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    target.recordTv = Utils.findRequiredViewAsType(source, R.id.record_tv, "field 'recordTv'", TextView.class);
    closeIvView = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIvView.setOnClickListener(new RecommendStewardDialogClickListenerA(this, target));
    goTvView = Utils.findRequiredView(source, R.id.go_tv, "method 'onClick'");
    goTvView.setOnClickListener(new RecommendStewardDialogClickListenerB(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendStewardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rootFl = null;
    target.recordTv = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    goTvView.setOnClickListener(null);
    goTvView = null;
  }
}

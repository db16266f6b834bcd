package com.lansator.sportsapp.biz.realwin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.FinancialMenuCircleText;

/**
 * ButterKnife binding of RealWinThreeAdapter.GradeVH: the views, resources and click handlers its annotations name.
 */
public class RealWinThreeAdapter$GradeVH_ViewBinding implements Unbinder {
  private RealWinThreeAdapter.GradeVH target;

  @UiThread
  public RealWinThreeAdapter$GradeVH_ViewBinding(final RealWinThreeAdapter.GradeVH target, View source) {
    this.target = target;

    target.successCountTv = Utils.findRequiredViewAsType(source, R.id.success_count_tv, "field 'successCountTv'", FinancialMenuCircleText.class);
    target.failureCountTv = Utils.findRequiredViewAsType(source, R.id.failure_count_tv, "field 'failureCountTv'", FinancialMenuCircleText.class);
    target.realSuccessTv = Utils.findRequiredViewAsType(source, R.id.real_success_tv, "field 'realSuccessTv'", FinancialMenuCircleText.class);
    target.completeIv = Utils.findRequiredViewAsType(source, R.id.complete_iv, "field 'completeIv'", ImageView.class);
    target.timesTv = Utils.findRequiredViewAsType(source, R.id.times_tv, "field 'timesTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealWinThreeAdapter.GradeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successCountTv = null;
    target.failureCountTv = null;
    target.realSuccessTv = null;
    target.completeIv = null;
    target.timesTv = null;
  }
}

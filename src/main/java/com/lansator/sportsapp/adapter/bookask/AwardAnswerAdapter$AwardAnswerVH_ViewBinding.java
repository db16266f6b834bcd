package com.lansator.sportsapp.adapter.bookask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of AwardAnswerAdapter.AwardAnswerVH: the views, resources and click handlers its annotations name.
 */
public class AwardAnswerAdapter$AwardAnswerVH_ViewBinding implements Unbinder {
  private AwardAnswerAdapter.AwardAnswerVH target;

  @UiThread
  public AwardAnswerAdapter$AwardAnswerVH_ViewBinding(final AwardAnswerAdapter.AwardAnswerVH target, View source) {
    this.target = target;

    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardAnswerAdapter.AwardAnswerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTv = null;
  }
}

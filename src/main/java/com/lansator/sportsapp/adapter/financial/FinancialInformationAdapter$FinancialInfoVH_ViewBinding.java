package com.lansator.sportsapp.adapter.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of FinancialInformationAdapter.FinancialInfoVH: the views, resources and click handlers its annotations name.
 */
public class FinancialInformationAdapter$FinancialInfoVH_ViewBinding implements Unbinder {
  private FinancialInformationAdapter.FinancialInfoVH target;

  @UiThread
  public FinancialInformationAdapter$FinancialInfoVH_ViewBinding(final FinancialInformationAdapter.FinancialInfoVH target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.senderTimeTv = Utils.findRequiredViewAsType(source, R.id.senderTimeTv, "field 'senderTimeTv'", TextView.class);
    target.upDownTv = Utils.findRequiredViewAsType(source, R.id.upDownTv, "field 'upDownTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialInformationAdapter.FinancialInfoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.senderTimeTv = null;
    target.upDownTv = null;
  }
}

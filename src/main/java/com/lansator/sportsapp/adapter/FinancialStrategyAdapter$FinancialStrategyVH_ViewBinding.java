package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of FinancialStrategyAdapter.FinancialStrategyVH: the views, resources and click handlers its annotations name.
 */
public class FinancialStrategyAdapter$FinancialStrategyVH_ViewBinding implements Unbinder {
  private FinancialStrategyAdapter.FinancialStrategyVH target;

  @UiThread
  public FinancialStrategyAdapter$FinancialStrategyVH_ViewBinding(final FinancialStrategyAdapter.FinancialStrategyVH target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countTv'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'payTv'", TextView.class);
    target.savingTv = Utils.findRequiredViewAsType(source, R.id.tv_saving, "field 'savingTv'", TextView.class);
    target.upgradePayTv = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_pay, "field 'upgradePayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialStrategyAdapter.FinancialStrategyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.countTv = null;
    target.payTv = null;
    target.savingTv = null;
    target.upgradePayTv = null;
  }
}

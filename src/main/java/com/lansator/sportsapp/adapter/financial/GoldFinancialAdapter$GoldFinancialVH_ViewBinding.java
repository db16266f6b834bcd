package com.lansator.sportsapp.adapter.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of GoldFinancialAdapter.GoldFinancialVH: the views, resources and click handlers its annotations name.
 */
public class GoldFinancialAdapter$GoldFinancialVH_ViewBinding implements Unbinder {
  private GoldFinancialAdapter.GoldFinancialVH target;

  @UiThread
  public GoldFinancialAdapter$GoldFinancialVH_ViewBinding(final GoldFinancialAdapter.GoldFinancialVH target, View source) {
    this.target = target;

    target.detailRl = Utils.findRequiredViewAsType(source, R.id.detailRl, "field 'detailRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldFinancialAdapter.GoldFinancialVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailRl = null;
  }
}

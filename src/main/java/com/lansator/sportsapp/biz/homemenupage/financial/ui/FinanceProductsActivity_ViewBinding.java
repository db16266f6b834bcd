package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of FinanceProductsActivity: the views, resources and click handlers its annotations name.
 */
public class FinanceProductsActivity_ViewBinding implements Unbinder {
  private FinanceProductsActivity target;

  @UiThread
  public FinanceProductsActivity_ViewBinding(final FinanceProductsActivity target, View source) {
    this.target = target;

    target.recycler_financeproducts = Utils.findRequiredViewAsType(source, R.id.recycler_financeproducts, "field 'recycler_financeproducts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_financeproducts = null;
  }
}

/*
 * Finds the financial method section's inner RecyclerView and hot product icon by id in the root
 * view and stores them on the holder, throwing with the field name when one is missing. unbind
 * clears both fields and the target, and a second call throws IllegalStateException.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class FinancialMethodID$FinancialMethodVH_ViewBinding<T extends FinancialMethodID.FinancialMethodVH> implements Unbinder {
  protected T target;

  @UiThread
  public FinancialMethodID$FinancialMethodVH_ViewBinding(T target, View source) {
    this.target = target;

    // The field recyclerView is read from the financial_method_rv id, not a recycler_view id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.financial_method_rv, "field 'recyclerView'", RecyclerView.class);
    target.hotProductIcon = Utils.findRequiredViewAsType(source, R.id.hot_product_icon, "field 'hotProductIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.hotProductIcon = null;

    this.target = null;
  }
}

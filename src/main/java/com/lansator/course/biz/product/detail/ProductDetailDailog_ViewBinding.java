/*
 * Binds the dialog's detail_dailog_view field to its view found in the inflated layout, and clears
 * that field again on unbind.
 */
package com.lansator.course.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ProductDetailDailog_ViewBinding<T extends ProductDetailDailog> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailDailog_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws here if the layout has no view with this id or it is not a
    // RelativeLayout.
    target.detail_dailog_view = Utils.findRequiredViewAsType(source, R.id.detail_dailog_view, "field 'detail_dailog_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target at the end makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detail_dailog_view = null;

    this.target = null;
  }
}

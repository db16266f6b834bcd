/*
 * Binds the logo, title, summary and price views of the product-group child holder by id at
 * construction, and sets the four fields back to null on unbind.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ProductGroupChildID$ProductGroupChildVH_ViewBinding<T extends ProductGroupChildID.ProductGroupChildVH> implements Unbinder {
  protected T target;

  @UiThread
  public ProductGroupChildID$ProductGroupChildVH_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing from the layout or names a view of another type.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoIv = null;
    target.titleTv = null;
    target.summaryTv = null;
    target.priceTv = null;

    this.target = null;
  }
}

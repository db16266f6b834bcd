/*
 * Wires the six view fields of a package row holder to their child views by id, and clears them
 * again. The constructor must run before those fields are read. unbind may run only once after it.
 */
package com.lansator.course.biz.product.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class PackageDelegate$PackageHolder_ViewBinding<T extends PackageDelegate.PackageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PackageDelegate$PackageHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.oriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price_tv, "field 'oriPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconIv = null;
    target.nameTv = null;
    target.summaryTv = null;
    target.descTv = null;
    target.priceTv = null;
    target.oriPriceTv = null;

    this.target = null;
  }
}

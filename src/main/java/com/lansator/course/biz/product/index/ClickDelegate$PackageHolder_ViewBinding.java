/*
 * Wires the four view fields of a PackageHolder to the views with matching ids in its item view,
 * and clears them on unbind. The constructor fills each field. unbind nulls the fields and then
 * the stored target, so a second unbind throws IllegalStateException.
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

public class ClickDelegate$PackageHolder_ViewBinding<T extends ClickDelegate.PackageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClickDelegate$PackageHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconIv = null;
    target.nameTv = null;
    target.summaryTv = null;
    target.priceTv = null;

    this.target = null;
  }
}

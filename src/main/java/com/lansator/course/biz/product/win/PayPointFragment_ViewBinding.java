/*
 * Binds PayPointFragment's add_view container from the inflated layout and clears it on unbind.
 * The lookup throws if R.id.add_view is missing or is not a LinearLayout. unbind nulls the field
 * and the target, so a second call throws IllegalStateException.
 */
package com.lansator.course.biz.product.win;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class PayPointFragment_ViewBinding<T extends PayPointFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PayPointFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.add_view = Utils.findRequiredViewAsType(source, R.id.add_view, "field 'add_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.add_view = null;

    this.target = null;
  }
}

/*
 * Binds the left, central and right TextViews of a SchemeBuyLogTetelAdapter.ViewHolder from its
 * item view and releases them. The constructor stores the target and looks up each view by id.
 * unbind nulls the fields and the target, so a second unbind throws IllegalStateException.
 */
package com.lansator.course.biz.product.scheme.dapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class SchemeBuyLogTetelAdapter$ViewHolder_ViewBinding<T extends SchemeBuyLogTetelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SchemeBuyLogTetelAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the field name
    // in its message.
    target.left_tv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left_tv'", TextView.class);
    target.central = Utils.findRequiredViewAsType(source, R.id.central, "field 'central'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.left_tv = null;
    target.central = null;
    target.right_tv = null;

    this.target = null;
  }
}

/*
 * Connects FivePersonLayout's personIvs array to the five image views in an inflated view tree,
 * and clears it again on unbind.
 */
package com.lansator.course.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class FivePersonLayout_ViewBinding<T extends FivePersonLayout> implements Unbinder {
  protected T target;

  @UiThread
  public FivePersonLayout_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes
    // findRequiredViewAsType throw with the field name in its message. The array order follows the
    // ids 1 to 5.
    target.personIvs = Utils.arrayOf(
        Utils.<PlayerImageView>findRequiredViewAsType(source, R.id.person_iv1, "field 'personIvs'", PlayerImageView.class),
        Utils.<PlayerImageView>findRequiredViewAsType(source, R.id.person_iv2, "field 'personIvs'", PlayerImageView.class),
        Utils.<PlayerImageView>findRequiredViewAsType(source, R.id.person_iv3, "field 'personIvs'", PlayerImageView.class),
        Utils.<PlayerImageView>findRequiredViewAsType(source, R.id.person_iv4, "field 'personIvs'", PlayerImageView.class),
        Utils.<PlayerImageView>findRequiredViewAsType(source, R.id.person_iv5, "field 'personIvs'", PlayerImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A cleared target marks the binding as already used, so a second unbind throws instead of
    // passing silently.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personIvs = null;

    this.target = null;
  }
}

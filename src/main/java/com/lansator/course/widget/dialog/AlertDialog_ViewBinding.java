/*
 * Binds the dialog's six views by id into the target's fields when constructed, and clears them
 * again in unbind. Each lookup uses ButterKnife's required-view helpers, which throw if the id is
 * missing from the layout or the view has the wrong type. unbind nulls every field and then the
 * target itself, so a second unbind call throws.
 */
package com.lansator.course.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class AlertDialog_ViewBinding<T extends AlertDialog> implements Unbinder {
  protected T target;

  @UiThread
  public AlertDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    target.tvNegative = Utils.findRequiredViewAsType(source, R.id.negative, "field 'tvNegative'", TextView.class);
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.positive, "field 'tvPositive'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.divider_line, "field 'vDivider'");
    target.rlAction = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'rlAction'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;
    target.tvNegative = null;
    target.tvPositive = null;
    target.vDivider = null;
    target.rlAction = null;

    this.target = null;
  }
}

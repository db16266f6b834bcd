/*
 * Binds GrabSuccessDialog to its inflated layout. The constructor sets phoneTv and routes clicks
 * on the positive view to the dialog's onClick through a debouncing listener. unbind clears that
 * field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.lansator.sportsapp.biz.realwin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class GrabSuccessDialog_ViewBinding implements Unbinder {
  private GrabSuccessDialog target;

  /**
   * Positive view, kept so unbind can remove its listener.
   */
  private View view2131430716;

  @UiThread
  public GrabSuccessDialog_ViewBinding(final GrabSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onClick'");
    view2131430716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail fast.
    this.target = null;

    target.phoneTv = null;

    view2131430716.setOnClickListener(null);
    view2131430716 = null;
  }
}

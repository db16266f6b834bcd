/*
 * Binds GrabFinancialMenuDialog to its inflated layout. The constructor sets the dialog's content
 * text view and attaches debouncing click listeners to the cancel and confirm views. Both
 * listeners forward to the dialog's single onClick, which switches on the view id. unbind clears
 * the text view field, removes both listeners and drops every reference. It may run only once, and
 * a second call throws IllegalStateException.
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

public class GrabFinancialMenuDialog_ViewBinding implements Unbinder {
  private GrabFinancialMenuDialog target;

  /**
   * Cancel view, kept so unbind can remove its listener.
   */
  private View view2131427957;

  /**
   * Confirm view, kept so unbind can remove its listener.
   */
  private View view2131430716;

  @UiThread
  public GrabFinancialMenuDialog_ViewBinding(final GrabFinancialMenuDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing from the source view, naming the field or
    // method in the message.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    view2131427957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    GrabFinancialMenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail fast.
    this.target = null;

    target.contentTv = null;

    view2131427957.setOnClickListener(null);
    view2131427957 = null;
    view2131430716.setOnClickListener(null);
    view2131430716 = null;
  }
}

package com.lansator.bst.biz.scheme.list.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class BuySuccessDialog_ViewBinding implements Unbinder {
  protected BuySuccessDialog target;

  private View determineView;

  @UiThread
  public BuySuccessDialog_ViewBinding(final BuySuccessDialog target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or has another type; the quoted name is used in
    // that message.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'mSuccessLayout'", LinearLayout.class);
    target.mInsufficientTv = Utils.findRequiredViewAsType(source, R.id.insufficient_tv, "field 'mInsufficientTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.determine_tv, "method 'OnClick'");
    determineView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new BuySuccessDialogClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySuccessDialog target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.num_tv = null;
    target.mSuccessLayout = null;
    target.mInsufficientTv = null;

    // The listener holds target, so it is removed before the references are dropped.
    determineView.setOnClickListener(null);
    determineView = null;

    this.target = null;
  }
}

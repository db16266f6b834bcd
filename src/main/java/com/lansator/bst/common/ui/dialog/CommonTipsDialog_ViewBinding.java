/*
 * Binding object for CommonTipsDialog: the constructor looks up the four TextViews in the inflated
 * layout, stores them into the dialog's fields, and wires the confirm and cancel buttons to
 * debounced listeners that call the dialog's onClick. unbind reverses this once, nulling the
 * fields and removing the listeners, and throws if it is called again.
 */
package com.lansator.bst.common.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class CommonTipsDialog_ViewBinding implements Unbinder {
  private CommonTipsDialog target;

  private View confirmView;
  private View cancelView;

  @UiThread
  public CommonTipsDialog_ViewBinding(CommonTipsDialog target, View source) {
    this.target = target;

    target.mContentTv =
        Utils.findRequiredViewAsType(source, R.id.show_tips_content_tv, "field 'mContentTv'",
            TextView.class);
    View view;
    // A required-view lookup throws if the id is absent from the layout, so a layout missing
    // either button fails at bind time.
    view = Utils.findRequiredView(source, R.id.show_tips_confirm_btn, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.show_tips_confirm_btn, "field 'mConfirmBtn'", TextView.class);
    // Kept so that unbind can remove the listener later.
    confirmView= view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.show_tips_cancel_btn, "field 'mCancelBtn' and method 'onClick'");
    target.mCancelBtn = Utils.castView(view, R.id.show_tips_cancel_btn, "field 'mCancelBtn'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    target.mTitleTv =
        Utils.findRequiredViewAsType(source, R.id.show_tips_title_tv, "field 'mTitleTv'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTipsDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mConfirmBtn = null;
    target.mCancelBtn = null;
    target.mTitleTv = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

/*
 * View binding for ConfirmSendDialog. It fills the image field and attaches click listeners to the
 * cancel and confirm buttons. unbind then detaches both listeners and clears every reference, so
 * the dialog and its views can be released.
 */
package com.lansator.bst.biz.homescore.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ConfirmSendDialog_ViewBinding implements Unbinder {
  private ConfirmSendDialog target;

  private View viewCancelBtn;
  private View viewConfirmBtn;

  @UiThread
  public ConfirmSendDialog_ViewBinding(final ConfirmSendDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout missing img_iv fails here rather than on first use.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    // The button views are kept so unbind can remove their listeners later.
    viewCancelBtn = view;
    view.setOnClickListener(new ConfirmSendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    viewConfirmBtn = view;
    // Each button gets its own listener instance; both hold this binding and the target dialog.
    view.setOnClickListener(new ConfirmSendCancelListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmSendDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;

    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}

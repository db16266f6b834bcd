/*
 * Forwards a debounced click from BuySuccessDialog to that dialog's own OnClick, passing the
 * tapped view. The ButterKnife base class drops rapid repeat taps before doClick runs.
 */
package com.lansator.bst.biz.scheme.list.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lansator.course.biz.product.scheme.BuySuccessDialog;
import com.lansator.course.biz.product.scheme.BuySuccessDialog_ViewBinding;

class BuySuccessDialogClickListener extends DebouncingOnClickListener {
  final BuySuccessDialog_ViewBinding binding;

  final BuySuccessDialog dialog;

  BuySuccessDialogClickListener(BuySuccessDialog_ViewBinding binding, BuySuccessDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.OnClick(view);
  }
}

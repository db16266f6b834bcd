/*
 * Click listener that passes the clicked view to ConfirmSendDialog.onViewClicked;
 * DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a quick
 * double tap reaches the dialog once.
 */
package com.lansator.bst.biz.homescore.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmSendCancelListener extends DebouncingOnClickListener {
  final ConfirmSendDialog_ViewBinding binding;

  final ConfirmSendDialog dialog;

  ConfirmSendCancelListener(ConfirmSendDialog_ViewBinding binding, ConfirmSendDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}

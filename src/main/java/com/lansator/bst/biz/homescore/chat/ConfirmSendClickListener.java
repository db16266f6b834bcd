/*
 * Forwards debounced clicks to ConfirmSendDialog.onViewClicked with the clicked view, the same
 * path the cancel listener uses; rapid repeat taps are dropped by DebouncingOnClickListener.
 */
package com.lansator.bst.biz.homescore.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmSendClickListener extends DebouncingOnClickListener {
  final ConfirmSendDialog_ViewBinding binding;

  final ConfirmSendDialog dialog;

  ConfirmSendClickListener(ConfirmSendDialog_ViewBinding binding, ConfirmSendDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}

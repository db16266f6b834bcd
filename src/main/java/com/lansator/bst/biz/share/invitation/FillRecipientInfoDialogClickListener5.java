/*
 * Routes clicks on a FillRecipientInfoDialog view into the dialog's onViewClicked, with the
 * DebouncingOnClickListener base discarding clicks that arrive in quick succession.
 */
package com.lansator.bst.biz.share.invitation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FillRecipientInfoDialogClickListener5 extends DebouncingOnClickListener {
  final FillRecipientInfoDialog_ViewBinding binding;

  final FillRecipientInfoDialog dialog;

  FillRecipientInfoDialogClickListener5(FillRecipientInfoDialog_ViewBinding fillRecipientInfoDialog_ViewBinding, FillRecipientInfoDialog fillRecipientInfoDialog) {
    super();
    this.binding = fillRecipientInfoDialog_ViewBinding;
    this.dialog = fillRecipientInfoDialog;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through unchanged, and the dialog's handler does any dispatch by view.
    this.dialog.onViewClicked(view);
  }
}

/*
 * Passes clicks on a FillRecipientInfoDialog view to the dialog's onViewClicked, with the
 * DebouncingOnClickListener base ignoring clicks that follow each other too closely.
 */
package com.lansator.bst.biz.share.invitation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FillRecipientInfoDialogClickListener3 extends DebouncingOnClickListener {
  final FillRecipientInfoDialog_ViewBinding binding;

  final FillRecipientInfoDialog dialog;

  FillRecipientInfoDialogClickListener3(FillRecipientInfoDialog_ViewBinding fillRecipientInfoDialog_ViewBinding, FillRecipientInfoDialog fillRecipientInfoDialog) {
    super();
    this.binding = fillRecipientInfoDialog_ViewBinding;
    this.dialog = fillRecipientInfoDialog;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is forwarded unchanged, so onViewClicked alone decides what the click does.
    this.dialog.onViewClicked(view);
  }
}

/*
 * Routes clicks on a FillRecipientInfoDialog view to the dialog's onViewClicked, and the
 * DebouncingOnClickListener base drops clicks that arrive in quick succession before doClick runs.
 */
package com.lansator.bst.biz.share.invitation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FillRecipientInfoDialogClickListener1 extends DebouncingOnClickListener {
  final FillRecipientInfoDialog_ViewBinding binding;

  final FillRecipientInfoDialog dialog;

  FillRecipientInfoDialogClickListener1(FillRecipientInfoDialog_ViewBinding fillRecipientInfoDialog_ViewBinding, FillRecipientInfoDialog fillRecipientInfoDialog) {
    super();
    this.binding = fillRecipientInfoDialog_ViewBinding;
    this.dialog = fillRecipientInfoDialog;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through unchanged, and any choice by view is left to onViewClicked.
    this.dialog.onViewClicked(view);
  }
}

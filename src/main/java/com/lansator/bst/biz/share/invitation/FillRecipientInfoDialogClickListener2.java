/*
 * Sends clicks on a FillRecipientInfoDialog view to the dialog's onViewClicked, and the
 * DebouncingOnClickListener base filters out rapid repeat clicks before doClick is reached.
 */
package com.lansator.bst.biz.share.invitation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FillRecipientInfoDialogClickListener2 extends DebouncingOnClickListener {
  final FillRecipientInfoDialog_ViewBinding binding;

  final FillRecipientInfoDialog dialog;

  FillRecipientInfoDialogClickListener2(FillRecipientInfoDialog_ViewBinding fillRecipientInfoDialog_ViewBinding, FillRecipientInfoDialog fillRecipientInfoDialog) {
    super();
    this.binding = fillRecipientInfoDialog_ViewBinding;
    this.dialog = fillRecipientInfoDialog;
  }

  @Override
  public void doClick(View view) {
    // The view is handed on as is, and this class does no branching by view itself.
    this.dialog.onViewClicked(view);
  }
}

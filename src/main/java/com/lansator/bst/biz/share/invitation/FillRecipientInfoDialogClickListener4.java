/*
 * Forwards clicks on a FillRecipientInfoDialog view to the dialog's onViewClicked, and the
 * DebouncingOnClickListener base suppresses quick repeat clicks before doClick runs.
 */
package com.lansator.bst.biz.share.invitation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FillRecipientInfoDialogClickListener4 extends DebouncingOnClickListener {
  final FillRecipientInfoDialog_ViewBinding binding;

  final FillRecipientInfoDialog dialog;

  FillRecipientInfoDialogClickListener4(FillRecipientInfoDialog_ViewBinding fillRecipientInfoDialog_ViewBinding, FillRecipientInfoDialog fillRecipientInfoDialog) {
    super();
    this.binding = fillRecipientInfoDialog_ViewBinding;
    this.dialog = fillRecipientInfoDialog;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged, and this listener adds no per-view logic of its own.
    this.dialog.onViewClicked(view);
  }
}

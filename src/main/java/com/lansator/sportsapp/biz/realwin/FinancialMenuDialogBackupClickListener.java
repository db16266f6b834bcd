/*
 * Forwards each click to GrabFinancialMenuDialog.onClick with the clicked view; the
 * DebouncingOnClickListener base drops repeat clicks until it re-enables itself on the main
 * thread.
 */
package com.lansator.sportsapp.biz.realwin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinancialMenuDialogBackupClickListener extends DebouncingOnClickListener {
  final GrabFinancialMenuDialog_ViewBinding binding;
  final GrabFinancialMenuDialog dialog;

  FinancialMenuDialogBackupClickListener(
      GrabFinancialMenuDialog_ViewBinding binding, GrabFinancialMenuDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The dialog's onClick must tell views apart by id, since this listener does no filtering.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

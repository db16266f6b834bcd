/*
 * Passes each debounced click on to GrabFinancialMenuDialog.onClick, which must sort out the view
 * itself because this listener carries no id check.
 */
package com.lansator.sportsapp.biz.realwin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinancialMenuDialogClickListener extends DebouncingOnClickListener {
  final GrabFinancialMenuDialog_ViewBinding binding;
  final GrabFinancialMenuDialog dialog;

  FinancialMenuDialogClickListener(
      GrabFinancialMenuDialog_ViewBinding binding, GrabFinancialMenuDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

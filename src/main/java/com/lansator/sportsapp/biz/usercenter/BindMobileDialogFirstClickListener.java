/*
 * Debounced click listener that forwards each click it receives to BindMobileDialog.onClick,
 * keeping the view binding and the dialog it was built with.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileDialogFirstClickListener extends DebouncingOnClickListener {
  final BindMobileDialog_ViewBinding binding;

  final BindMobileDialog dialog;

  BindMobileDialogFirstClickListener(BindMobileDialog_ViewBinding binding,
      BindMobileDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

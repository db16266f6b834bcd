/*
 * Closes the tips dialog on any button, whatever index arrives. dismissAllowingStateLoss lets it
 * close even after the fragment state is saved.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class DismissDialogCallback implements CommonTipsDialog.ButtonCallback {
  final ColumnDetailFragment fragment;

  DismissDialogCallback(ColumnDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onButtonClick(int i, CommonTipsDialog commonTipsDialog) {
    commonTipsDialog.dismissAllowingStateLoss();
  }
}

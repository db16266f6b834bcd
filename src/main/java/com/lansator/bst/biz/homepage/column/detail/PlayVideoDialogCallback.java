/*
 * On any button of the tips dialog, closes the dialog first, allowing state loss, and then asks
 * the fragment to start video playback.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class PlayVideoDialogCallback implements CommonTipsDialog.ButtonCallback {
  final ColumnDetailFragment fragment;

  PlayVideoDialogCallback(ColumnDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onButtonClick(int i, CommonTipsDialog commonTipsDialog) {
    commonTipsDialog.dismissAllowingStateLoss();
    fragment.playVideo();
  }
}

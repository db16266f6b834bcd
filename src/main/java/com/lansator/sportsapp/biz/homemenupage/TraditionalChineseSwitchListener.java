/*
 * Action-sheet callback that writes the Traditional Chinese label into the fragment's
 * traditionalTv and ignores the view and item arguments. It needs traditionalTv bound, and unbind
 * sets it to null.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class TraditionalChineseSwitchListener implements ActionSheetDialog.ItemClickCallback {
  final HomeNewMenuFragment fragment;

  TraditionalChineseSwitchListener(HomeNewMenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, ActionSheetDialog.Item item) {
    fragment.traditionalTv.setText("繁体");
  }
}

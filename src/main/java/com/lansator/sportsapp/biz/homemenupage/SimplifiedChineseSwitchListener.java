/*
 * Action-sheet callback that sets the fragment's traditionalTv to the Simplified Chinese label,
 * ignoring the view and item arguments. It must run while the binding is live, since unbind nulls
 * traditionalTv.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class SimplifiedChineseSwitchListener implements ActionSheetDialog.ItemClickCallback  {
  final HomeNewMenuFragment fragment;

  SimplifiedChineseSwitchListener(HomeNewMenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, ActionSheetDialog.Item item) {
    fragment.traditionalTv.setText("简体");
  }
}

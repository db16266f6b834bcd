/*
 * Opens the device camera when an action-sheet item is tapped, so the captured photo comes back to
 * the web-view activity.
 */
package com.lansator.sportsapp.biz;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class CameraOptionListener implements ActionSheetDialog.ItemClickCallback {
    final MyWebViewActivity activity;

    CameraOptionListener(MyWebViewActivity myWebViewActivity) {
        this.activity = myWebViewActivity;
    }

    @Override
    public void onItemClick(View dialog, ActionSheetDialog.Item context) {
        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Request code 257 keeps the camera result apart from the gallery pick, which uses 256.
        this.activity.startActivityForResult(captureIntent, 257);
    }
}

/*
 * Lets the user pick an existing image from an action-sheet item. The activity started for the
 * pick reports back to the web-view activity's result handler under request code 256.
 */
package com.lansator.sportsapp.biz;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class GalleryOptionListener implements ActionSheetDialog.ItemClickCallback {

    final MyWebViewActivity activity;

    GalleryOptionListener(MyWebViewActivity myWebViewActivity) {
        this.activity = myWebViewActivity;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.PICK");
        // 256 distinguishes this result from the camera capture, which uses 257.
        this.activity.startActivityForResult(intent, 256);
    }
}

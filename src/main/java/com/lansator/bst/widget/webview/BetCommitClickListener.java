/*
 * Handles the gallery item of the web page's file chooser sheet by opening the system image
 * picker, whose result returns to the fragment under REQUEST_PICK_IMAGE.
 */
package com.lansator.bst.widget.webview;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

/**
 * "选择图片" in the web page's file chooser: picks an image from the gallery.
 */
class BetCommitClickListener implements ActionSheetDialog.ItemClickCallback {
    final CommonWebFragment fragment;

    BetCommitClickListener(CommonWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Started through the fragment rather than its activity, so onActivityResult is delivered
        // to the fragment.
        fragment.startActivityForResult(intent, CommonWebFragment.REQUEST_PICK_IMAGE);
    }
}

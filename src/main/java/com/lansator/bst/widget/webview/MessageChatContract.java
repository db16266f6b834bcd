package com.lansator.bst.widget.webview;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

/**
 * "拍照" in the web page's file chooser: takes a photo, returned as a thumbnail in the result.
 */
class MessageChatContract implements ActionSheetDialog.ItemClickCallback {
    final CommonWebFragment fragment;

    MessageChatContract(CommonWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fragment.startActivityForResult(intent, CommonWebFragment.REQUEST_CAMERA);
    }
}

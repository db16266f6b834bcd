package com.lansator.bst.biz.message.dk.chat;

import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

/**
 * The 拍照 item of the chat room's picture sheet: it asks for the permission, then picks the
 * picture.
 */
class TakePhotoListener implements ActionSheetDialog.ItemClickCallback {
    final DkChatFragment fragment;

    TakePhotoListener(DkChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        fragment.requestPhotoPermission();
    }
}

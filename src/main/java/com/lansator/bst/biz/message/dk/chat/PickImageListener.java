package com.lansator.bst.biz.message.dk.chat;

import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

/**
 * The 选择图片 item of the chat room's picture sheet: it asks for the permission, then picks the
 * picture.
 */
class PickImageListener implements ActionSheetDialog.ItemClickCallback {
    final DkChatFragment fragment;

    PickImageListener(DkChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        fragment.requestStoragePermission();
    }
}

/*
 * Action-sheet item handler that, for any clicked item, asks the chat fragment to request storage
 * permission.
 */
package com.lansator.bst.biz.message.dk.chat;

import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class ConfirmDialogListener implements ActionSheetDialog.ItemClickCallback {
    final DkChatFragment fragment;

    ConfirmDialogListener(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void onItemClick(View v, ActionSheetDialog.Item item) {
        fragment.requestStoragePermission();
    }
}

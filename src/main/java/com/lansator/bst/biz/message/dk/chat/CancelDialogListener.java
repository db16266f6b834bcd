/*
 * Action-sheet item handler that, whatever item or view is clicked, asks the chat fragment to
 * request photo permission.
 */
package com.lansator.bst.biz.message.dk.chat;

import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class CancelDialogListener implements ActionSheetDialog.ItemClickCallback {
    final DkChatFragment fragment;

    CancelDialogListener(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void onItemClick(View v, ActionSheetDialog.Item item) {
        fragment.requestPhotoPermission();
    }
}

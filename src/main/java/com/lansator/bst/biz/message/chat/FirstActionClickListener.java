/*
 * Action-sheet item callback that asks the chat fragment to request camera permission, whatever
 * item or view is passed in.
 */
package com.lansator.bst.biz.message.chat;

import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class FirstActionClickListener implements ActionSheetDialog.ItemClickCallback {
    final MessageChatFragment fragment;

    FirstActionClickListener(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        fragment.requestCameraPermission();
    }
}

/*
 * Handles the send-confirmation dialog: on confirm, it asks the fragment's presenter to upload the
 * image at imagePath, read at that moment; a cancel does nothing.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.bst.biz.homescore.chat.ConfirmSendDialog;

class ConfirmSendCallback implements ConfirmSendDialog.ConfirmListener {
    final MessageChatFragment fragment;

    ConfirmSendCallback(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(boolean confirmed) {
        if (confirmed) {
            fragment.presenter.uploadImage(fragment.imagePath);
        }
    }
}

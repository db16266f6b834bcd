/*
 * Answers the send-confirmation dialog: on approval the fragment's presenter sends the image at
 * its current imagePath, and a refusal does nothing.
 */
package com.lansator.bst.biz.message.dk.chat;

import com.lansator.bst.biz.homescore.chat.ConfirmSendDialog;

class ConfirmSendListener implements ConfirmSendDialog.ConfirmListener {
    final DkChatFragment fragment;

    ConfirmSendListener(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void onConfirm(boolean isOk) {
        if (isOk) {
            fragment.chatPresenter.sendImage(fragment.imagePath);
        }
    }
}

/*
 * Confirm-dialog listener that uploads the manager's mediaPath with the flag true when the user
 * confirms; a cancel does nothing.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import com.lansator.bst.biz.homescore.chat.ConfirmSendDialog;

class MediaSendConfirm implements ConfirmSendDialog.ConfirmListener {
    final DKChatEditorManager manager;

    MediaSendConfirm(DKChatEditorManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConfirm(boolean isConfirm) {
        if (isConfirm) {
            manager.uploadFile(true, manager.mediaPath);
        }
    }
}

/*
 * Confirm-dialog listener that, on confirmation, sends the manager's pending file path with an
 * empty second argument; a cancel sends nothing.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import com.lansator.bst.biz.homescore.chat.ConfirmSendDialog;

class TextSendConfirm implements ConfirmSendDialog.ConfirmListener {
    final DKChatEditorManager manager;

    TextSendConfirm(DKChatEditorManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConfirm(boolean isConfirm) {
        if (isConfirm) {
            manager.sendFile(manager.pendingFilePath, "");
        }
    }
}

/*
 * Resets the chat editor: it empties the text field, restores the default image button icon and
 * sets the pending file path to an empty string.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import com.lansator.bstapplib.R;

class ClearInputRunnable implements Runnable {
    final DKChatEditorManager manager;

    ClearInputRunnable(DKChatEditorManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.mEditEdt.setText("");
        manager.mEditIv.setImageResource(R.drawable.icon_chat_room_img);
        manager.pendingFilePath = "";
    }
}

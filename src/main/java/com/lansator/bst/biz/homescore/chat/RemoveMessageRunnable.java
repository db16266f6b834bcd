/*
 * Runnable that removes one message from the fragment's list if it is present. It then asks the
 * adapter to redraw the whole list.
 */
package com.lansator.bst.biz.homescore.chat;

import com.lansator.sportsapp.model.socket.MessageData;

class RemoveMessageRunnable implements Runnable {
    final ScoreChatFragment fragment;
    final MessageData message;

    RemoveMessageRunnable(ScoreChatFragment scoreChatFragment, MessageData messageData) {
        this.fragment = scoreChatFragment;
        this.message = messageData;
    }

    @Override
    public void run() {
        if (fragment.messageList.contains(message)) {
            fragment.messageList.remove(message);
        }
        // The adapter is notified even when the message was absent, so the list redraws on every
        // run.
        fragment.propAdapter.notifyDataSetChanged();
    }
}

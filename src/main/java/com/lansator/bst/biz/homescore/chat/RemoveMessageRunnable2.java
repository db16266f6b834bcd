/*
 * Runnable that removes one message from the match chat fragment's propList and then hands the
 * list back to propAdapter through setItems.
 */
package com.lansator.bst.biz.homescore.chat;

import com.lansator.sportsapp.model.socket.MessageData;

class RemoveMessageRunnable2 implements Runnable {
    final MatchScoreChatFragment fragment;
    final MessageData message;

    RemoveMessageRunnable2(MatchScoreChatFragment fragment, MessageData messageData) {
        this.fragment = fragment;
        this.message = messageData;
    }

    @Override
    public void run() {
        if (fragment.propList.contains(message)) {
            fragment.propList.remove(message);
        }
        // This runs even when nothing was removed, so the adapter gets the list on every run.
        fragment.propAdapter.setItems(fragment.propList);
    }
}

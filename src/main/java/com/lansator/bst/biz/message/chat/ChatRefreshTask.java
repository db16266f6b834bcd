/*
 * Runnable that calls show on the chat fragment's facePanel when it runs, so the opening can be
 * posted for later.
 */
package com.lansator.bst.biz.message.chat;

class ChatRefreshTask implements Runnable {
    final MessageChatFragment fragment;

    ChatRefreshTask(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.facePanel.show();
    }
}

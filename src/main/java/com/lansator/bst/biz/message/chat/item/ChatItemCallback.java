package com.lansator.bst.biz.message.chat.item;

/**
 * The chat screen, told by a chat row that its content changed and the chat should load again.
 */
public interface ChatItemCallback {
    void onReload();
}

package com.lansator.bst.biz.message.chat.item;

/**
 * A chat delegate that can play sound; the chat room turns it on once its list is set up.
 */
public interface AudioEnabledDelegate {
    void setAudioEnabled(boolean enabled);
}

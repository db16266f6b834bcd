/*
 * Empties the chat fragment's text input and then resets its input panel when run.
 */
package com.lansator.bst.biz.message.dk.chat;

class ClearInputRunnable implements Runnable {
    final DkChatFragment fragment;

    ClearInputRunnable(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void run() {
        fragment.inputEdit.setText("");
        fragment.resetInputPanel();
    }
}

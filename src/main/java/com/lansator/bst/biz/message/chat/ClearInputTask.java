/*
 * Runnable that empties the fragment's input field and then asks the fragment to hide the
 * keyboard.
 */
package com.lansator.bst.biz.message.chat;

class ClearInputTask implements Runnable {
    private final MessageChatFragment fragment;

    ClearInputTask(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mInputEdt.setText("");
        fragment.postHideKeyboard();
    }
}

/*
 * Hides the soft keyboard for the chat fragment, skipping the call when the fragment has no
 * context, as happens when it is not attached.
 */
package com.lansator.bst.biz.message.dk.chat;

import com.lansator.utils.KeyboardUtils;

class HideKeyboardRunnable implements Runnable {
    final DkChatFragment fragment;

    HideKeyboardRunnable(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void run() {
        if (fragment.getContext() != null) {
            KeyboardUtils.hideKeyboard(fragment.getContext());
        }
    }
}

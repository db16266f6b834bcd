/*
 * Runnable that hides the soft keyboard through the fragment's context. It skips the call when the
 * fragment has no context, as when it is detached.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.utils.KeyboardUtils;

class HideKeyboardTask implements Runnable {
    final MessageChatFragment fragment;

    HideKeyboardTask(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getContext() != null) {
            KeyboardUtils.hideKeyboard(fragment.getContext());
        }
    }
}

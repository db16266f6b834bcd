/*
 * Global layout listener that scrolls the chat list to position 0 whenever a layout pass finds the
 * keyboard shown for the observed view.
 */
package com.lansator.bst.biz.message.chat;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lansator.utils.KeyboardUtils;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MessageChatFragment fragment;
    final View view;

    LayoutListener(MessageChatFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * Fires on every layout pass, so the scroll repeats while the keyboard stays open.
     */
    @Override
    public void onGlobalLayout() {
        if (KeyboardUtils.isKeyboardShown(view)) {
            fragment.mListRv.scrollToPosition(0);
        }
    }
}

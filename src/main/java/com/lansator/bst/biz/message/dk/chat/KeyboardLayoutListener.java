/*
 * Global layout listener that, after each layout pass of the watched view, scrolls the chat list
 * to position 0 whenever the keyboard is detected as shown.
 */
package com.lansator.bst.biz.message.dk.chat;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lansator.utils.KeyboardUtils;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DkChatFragment fragment;
    final View view;

    KeyboardLayoutListener(DkChatFragment ch, View v) {
        fragment = ch;
        view = v;
    }

    @Override
    public void onGlobalLayout() {
        if (KeyboardUtils.isKeyboardShown(view)) {
            fragment.chatRecyclerView.scrollToPosition(0);
        }
    }
}

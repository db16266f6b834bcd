package com.lansator.bst.biz.message.chat;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lansator.utils.KeyboardUtils;

/**
 * While the soft keyboard is up, keeps the newest message (position 0 of the reversed list) in
 * view.
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MessageChatFragment fragment;
    final View view;

    KeyboardLayoutListener(MessageChatFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (KeyboardUtils.isKeyboardShown(view)) {
            fragment.mListRv.scrollToPosition(0);
        }
    }
}

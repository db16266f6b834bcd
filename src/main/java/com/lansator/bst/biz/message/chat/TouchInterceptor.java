/*
 * Hides the keyboard on every touch that reaches the message list.
 */
package com.lansator.bst.biz.message.chat;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

class TouchInterceptor implements RecyclerView.OnItemTouchListener {
    private final MessageChatFragment fragment;

    TouchInterceptor(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        fragment.postHideKeyboard();
        // Returning false never claims the gesture, so scrolling and item clicks proceed as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}

/*
 * Item touch listener for the chat list that resets the fragment's input panel on every
 * intercepted touch, while never claiming the gesture itself.
 */
package com.lansator.bst.biz.message.dk.chat;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

class ChatTouchListener implements RecyclerView.OnItemTouchListener {
    final DkChatFragment fragment;

    ChatTouchListener(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        fragment.resetInputPanel();
        // Returning false leaves scrolling and item clicks to the list.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}

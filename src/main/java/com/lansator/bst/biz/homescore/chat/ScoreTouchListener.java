/*
 * On any touch, closes the chat editor's keyboard and panel. Returning false leaves the event
 * unconsumed, so the view still handles it normally.
 */
package com.lansator.bst.biz.homescore.chat;

import android.view.MotionEvent;
import android.view.View;

class ScoreTouchListener implements View.OnTouchListener {
    final ScoreChatFragment fragment;

    ScoreTouchListener(ScoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        fragment.editorManager.hideKeyboard();
        fragment.editorManager.hidePanel();
        return false;
    }
}

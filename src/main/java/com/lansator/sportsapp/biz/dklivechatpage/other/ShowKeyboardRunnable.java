/*
 * Runnable that opens the soft keyboard for the manager's text field when run, so the call can be
 * scheduled rather than made at once.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import com.lansator.sportsapp.util.KeyboardUtil;

class ShowKeyboardRunnable implements Runnable {
    final DKChatEditorManager manager;

    ShowKeyboardRunnable(DKChatEditorManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        KeyboardUtil.showKeyboard(manager.mEditEdt);
    }
}

/*
 * Focuses the bet dialog's input field and then shows the soft keyboard for it. Focus comes first
 * so that the keyboard attaches to that field.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import com.lansator.sportsapp.util.KeyboardUtil;

class MatchGuessInputFocusTask implements Runnable {
    final MatchGuessBetDialog dialog;

    MatchGuessInputFocusTask(MatchGuessBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.mInputEdt.requestFocus();
        KeyboardUtil.showKeyboard(dialog.mInputEdt);
    }
}

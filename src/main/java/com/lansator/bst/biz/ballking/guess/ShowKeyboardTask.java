/*
 * Focuses the bet dialog's score field and then opens the soft keyboard on it, as a task that can
 * be posted to run later.
 */
package com.lansator.bst.biz.ballking.guess;

import com.lansator.sportsapp.util.KeyboardUtil;

class ShowKeyboardTask implements Runnable {
    final BetSelectScoreDialog dialog;

    ShowKeyboardTask(BetSelectScoreDialog betSelectScoreDialog) {
        dialog = betSelectScoreDialog;
    }

    @Override
    public void run() {
        dialog.mInputEdt.requestFocus();
        KeyboardUtil.showKeyboard(dialog.mInputEdt);
    }
}

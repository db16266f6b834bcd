/*
 * Runnable that first moves focus to NewMatchGuessBetDialog's input field and then shows the soft
 * keyboard for that field.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import com.lansator.sportsapp.util.KeyboardUtil;

class NewMatchBetFocusTask implements Runnable {
    final NewMatchGuessBetDialog dialog;

    NewMatchBetFocusTask(NewMatchGuessBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.mInputEdt.requestFocus();
        KeyboardUtil.showKeyboard(dialog.mInputEdt);
    }
}

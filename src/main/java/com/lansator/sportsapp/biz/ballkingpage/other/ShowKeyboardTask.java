/*
 * Runnable that opens the soft keyboard for the match guess popup's input field; being a Runnable,
 * it can be posted to run later.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import com.lansator.sportsapp.util.KeyboardUtil;

class ShowKeyboardTask implements Runnable {
    final MatchGuessInputPopWin popWin;

    ShowKeyboardTask(MatchGuessInputPopWin popWin) {
        this.popWin = popWin;
    }

    @Override
    public void run() {
        KeyboardUtil.showKeyboard(popWin.mInputEdt);
    }
}

/*
 * Handles the popup's send action: it clears the inline field, then passes the popup text to
 * submitQuestion, which rejects empty text.
 */
package com.lansator.bst.biz.expert.detail.ask;

import com.lansator.sportsapp.biz.ask.InputPopWin;

class AskSelectListener implements InputPopWin.InputSendListener {
    final AskInputView askView;

    AskSelectListener(AskInputView askView) {
        this.askView = askView;
    }

    @Override
    public void onSend(String text) {
        askView.inputTv.setText("");
        askView.submitQuestion(text);
    }
}

/*
 * Send handler for the action popup: it passes the typed text and the row's question to the
 * adapter listener's onReplyQuestion.
 */
package com.lansator.sportsapp.adapter.ask;

import com.lansator.sportsapp.biz.ask.InputPopWin;

class ReplyInputCallback implements InputPopWin.InputSendListener {
    final QuestionItemCallback holder;
    final InputPopWin popup;

    ReplyInputCallback(QuestionItemCallback holder, InputPopWin popup) {
        this.holder = holder;
        this.popup = popup;
    }

    @Override
    public void onSend(String text) {
        // Without a listener the text is kept and the popup stays open.
        if (this.holder.adapter.listener != null) {
            this.holder.adapter.listener.onReplyQuestion(this.holder.entity, text);
            this.popup.setInputText("");
            this.popup.dismiss();
        }
    }
}

/*
 * Send handler for the edit popup: it passes the typed text and the row's question to the adapter
 * listener as a reply.
 */
package com.lansator.sportsapp.adapter.ask;

import com.lansator.sportsapp.biz.ask.InputPopWin;

class EditInputCallback implements InputPopWin.InputSendListener {
    final QuestionItemCallback holder;
    final InputPopWin popup;

    EditInputCallback(QuestionItemCallback holder, InputPopWin popup) {
        this.holder = holder;
        this.popup = popup;
    }

    @Override
    public void onSend(String text) {
        // The input is cleared and the popup closed only when a listener is present; otherwise the
        // popup stays open with its text.
        if (this.holder.adapter.listener != null) {
            this.holder.adapter.listener.onReplyQuestion(this.holder.entity, text);
            this.popup.setInputText("");
            this.popup.dismiss();
        }

    }
}

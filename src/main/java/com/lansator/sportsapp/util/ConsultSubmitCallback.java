/*
 * Takes text sent from the ask popup and posts it as a comment on the holder's current question.
 * When no question is set, the text is dropped.
 */
package com.lansator.sportsapp.util;

import com.lansator.sportsapp.biz.ask.InputPopWin;

class ConsultSubmitCallback implements InputPopWin.InputSendListener {
    final AskButtonListener listener;

    ConsultSubmitCallback(AskButtonListener askButtonListener) {
        this.listener = askButtonListener;
    }

    @Override
    public void onSend(String content) {
        if (this.listener.holder.question != null) {
            this.listener.holder.postComment(this.listener.holder.question, content);
        }
    }
}

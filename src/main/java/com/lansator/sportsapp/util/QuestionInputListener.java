/*
 * Receives text sent from the input popup and posts it as a comment on the holder's current
 * question; the text is dropped when the holder has no question.
 */
package com.lansator.sportsapp.util;

import com.lansator.sportsapp.biz.ask.InputPopWin;

class QuestionInputListener implements InputPopWin.InputSendListener {

    final ConsultQuestionHolder host;

    QuestionInputListener(ConsultQuestionHolder consultquestionholder)
    {
        host = consultquestionholder;
    }

    @Override
    public void onSend(String s)
    {
        if (host.question != null)
        {
            host.postComment(host.question, s);
        }
    }
}

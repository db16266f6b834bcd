/*
 * On send, clears the question screen's input preview and posts the comment, reading the text back
 * from the input window.
 */
package com.lansator.sportsapp.biz.ask;

class QuestionInputSendListener implements InputPopWin.InputSendListener {

    QuestionDetailActivity activity;

    QuestionInputSendListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSend(String content) {
        activity.mInputTv.setText("");
        activity.sendComment(activity.mInputDialog.getInputText());
    }
}

/*
 * When the input window sends, clears the activity's input preview and posts the comment.
 */
package com.lansator.sportsapp.biz.ask;

class AskDetailSendListener implements InputPopWin.InputSendListener {

    AskDetailActivity activity;

    AskDetailSendListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSend(String content) {
        activity.mInputTv.setText("");
        // The text is read back from the input window, not taken from the content argument.
        activity.sendComment(activity.sendInputWindow.getInputText());
    }
}

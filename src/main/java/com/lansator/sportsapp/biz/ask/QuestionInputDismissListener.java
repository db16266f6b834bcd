/*
 * When the question input window closes, copies its text into the activity's mInputTv so text
 * typed but not sent stays shown.
 */
package com.lansator.sportsapp.biz.ask;

import android.widget.PopupWindow;

class QuestionInputDismissListener implements PopupWindow.OnDismissListener {

    QuestionDetailActivity activity;

    QuestionInputDismissListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.mInputTv.setText(activity.mInputDialog.getInputText());
    }
}

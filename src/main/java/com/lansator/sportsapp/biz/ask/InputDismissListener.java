/*
 * When the comment input window closes, copies its current text into the activity's mInputTv, so
 * text typed but not sent stays shown there.
 */
package com.lansator.sportsapp.biz.ask;

import android.widget.PopupWindow;

class InputDismissListener implements PopupWindow.OnDismissListener {

    AskDetailActivity activity;

    InputDismissListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.mInputTv.setText(activity.sendInputWindow.getInputText());
    }
}

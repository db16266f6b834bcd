/*
 * Click handler that closes RealTimeGuessInfoActivity's tipDialog and does nothing if the dialog
 * was never created (null).
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final RealTimeGuessInfoActivity activity;

    DismissDialogClickListener(RealTimeGuessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tipDialog == null) {
            return;
        }
        activity.tipDialog.dismiss();
    }
}

/*
 * Close button of RealTimeGuessFragment's tip dialog: it dismisses the dialog in the fragment's
 * tipDialog field and does nothing while that field is null.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

class CloseTipListener implements View.OnClickListener {

    final RealTimeGuessFragment fragment;

    CloseTipListener(RealTimeGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.tipDialog == null) {
            return;
        }
        fragment.tipDialog.dismiss();
    }
}

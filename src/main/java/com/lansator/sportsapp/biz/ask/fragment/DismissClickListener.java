/*
 * Closes the given QuestionTipSuccessDialog when the view this listener is set on is clicked.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final QuestionTipSuccessDialog dialog;

    DismissClickListener(QuestionTipSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

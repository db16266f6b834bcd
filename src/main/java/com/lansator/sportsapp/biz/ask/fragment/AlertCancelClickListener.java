/*
 * Closes an alert dialog and then opens the pay web view with the fragment's context when its
 * button is clicked.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

class AlertCancelClickListener implements View.OnClickListener {
    final ExpertQuestionTabFM fragment;
    final AlertDialog dialog;
    AlertCancelClickListener(ExpertQuestionTabFM fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The context is read at click time, so it is null if the fragment has already been
        // detached by then.
        AskUtils.openPayWebView(fragment.getContext());
    }
}

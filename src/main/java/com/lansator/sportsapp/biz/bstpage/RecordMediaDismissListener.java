/*
 * Dialog button listener that calls the activity's stopAndFinish, dismisses the dialog, then
 * finishes the activity.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class RecordMediaDismissListener implements android.view.View.OnClickListener {

    final RecordMediaActivity activity;
    final AlertDialog dialog;

    RecordMediaDismissListener(RecordMediaActivity recordmediaactivity, AlertDialog alertdialog) {
        activity = recordmediaactivity;
        dialog = alertdialog;
    }

    @Override
    public void onClick(View view) {
        activity.stopAndFinish();
        // Dismissed before finish so the dialog is not left on a closing window.
        dialog.dismiss();
        activity.finish();
    }
}

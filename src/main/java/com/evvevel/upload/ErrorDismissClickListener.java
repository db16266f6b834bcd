/*
 * Click handler for the start-live error dialog's button. It closes the dialog and finishes the
 * activity, reaching the activity through the start-live listener.
 */
package com.evvevel.upload;

import android.view.View;

class ErrorDismissClickListener implements View.OnClickListener {
    private final StartLiveResponseListener parent;

    ErrorDismissClickListener(StartLiveResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.dismissDialogAndFinish();
    }
}

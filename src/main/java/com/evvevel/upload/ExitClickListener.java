/*
 * Click handler that closes the activity's dialog and finishes the activity.
 */
package com.evvevel.upload;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    private final BasePublishDemo activity;

    ExitClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDialogAndFinish();
    }
}

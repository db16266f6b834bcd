/*
 * Confirm-button handler of the exit dialog, which reaches the activity through the parent
 * ExitDialogClickListener and closes it via closeAndFinish.
 */
package com.evvevel.play;

import android.view.View;

class ExitDialogConfirmListener implements View.OnClickListener {
    final ExitDialogClickListener parent;

    ExitDialogConfirmListener(ExitDialogClickListener exitDialogClickListener) {
        this.parent = exitDialogClickListener;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.parent.activity.closeAndFinish();
    }
}

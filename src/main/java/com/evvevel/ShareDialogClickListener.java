/*
 * Handles a choice from the share action sheet by switching the share helper to popup mode and
 * starting the share intent with request code 128.
 */
package com.evvevel;

import android.content.Intent;

import com.lansator.sportsapp.core.helper.ShareIntents;
import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;

class ShareDialogClickListener implements ActionSheetDialog.ActionSheetListener {
    final CreateLiveActivity activity;

    ShareDialogClickListener(CreateLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int i) {
        // The flags are set before the intent is built, so the intent comes from the updated
        // helper; the chosen index i is not read.
        activity.shareHelper.sharePopup = true;
        activity.shareHelper.shareDirect = false;
        Intent intent = ShareIntents.createIntent(activity.shareHelper);
        activity.startActivityForResult(intent, 128);
    }
}

/*
 * Click handler that dismisses the helper's expert-info dialog if one exists. Only for a logged-in
 * user does it then record the chosen purchase type on the shared helper and load live status with
 * the stored title.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;
import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;

class CheckedActionClickListener implements View.OnClickListener {
    final ExpertLiveHelper helper;
    final int selectedType;
    final String title;

    CheckedActionClickListener(ExpertLiveHelper expertLiveHelper, int selectedType, String title) {
        this.helper = expertLiveHelper;
        this.selectedType = selectedType;
        this.title = title;
    }

    public void onClick(View view) {
        if (this.helper.expertInfoDialog != null) {
            this.helper.expertInfoDialog.dismiss();
        }
        // A user who is not logged in only gets the dialog dismissed; purchaseType stays
        // unchanged.
        if (LoginChecker.isLoggedIn(this.helper.activity)) {
            this.helper.purchaseType = this.selectedType;
            if (this.helper.isFollowed) {
                // Passes 0 when the helper marks the expert as followed and 1 otherwise.
                this.helper.loadLiveStatus(0, this.title);
            } else {
                this.helper.loadLiveStatus(1, this.title);
            }
        }
    }
}

/*
 * Dismisses the helper's monthly dialog and clears the reference; a click once it is null does
 * nothing.
 */
package com.lansator.sportsapp.util;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final ExpertLiveHelper helper;

    DialogDismissClickListener(ExpertLiveHelper expertLiveHelper) {
        this.helper = expertLiveHelper;
    }

    public void onClick(View view) {
        if (this.helper.monthlyDialog != null) {
            this.helper.monthlyDialog.dismiss();
            this.helper.monthlyDialog = null;
        }
    }
}

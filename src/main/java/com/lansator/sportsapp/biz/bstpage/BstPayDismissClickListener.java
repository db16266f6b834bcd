/*
 * Dismisses the owning activity's tipsDialog on click and does nothing more, the same work as the
 * close listener.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class BstPayDismissClickListener implements View.OnClickListener {
    final BstPayBaseActivity activity;

    BstPayDismissClickListener(BstPayBaseActivity bstPayActivity) {
        activity = bstPayActivity;
    }

    @Override
    public void onClick(View v) {
        activity.tipsDialog.dismiss();
    }
}

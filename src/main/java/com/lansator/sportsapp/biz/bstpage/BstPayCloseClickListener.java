/*
 * Dismisses the owning activity's tipsDialog on click and takes no other step, so no payment
 * request starts from here.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class BstPayCloseClickListener implements View.OnClickListener {
    final BstPayBaseActivity activity;
    BstPayCloseClickListener(BstPayBaseActivity bstPayActivity) {
        activity = bstPayActivity;
    }

    @Override
    public void onClick(View v) {
        activity.tipsDialog.dismiss();
    }
}

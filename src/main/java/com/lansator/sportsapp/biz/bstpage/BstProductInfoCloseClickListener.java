/*
 * Closes the product info screen; when activity.remindChanged is set, result code 911 is set
 * before finish so the caller receives it.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class BstProductInfoCloseClickListener implements View.OnClickListener {
    final BstProductInfoActivity activity;

    BstProductInfoCloseClickListener(BstProductInfoActivity bstProductInfoActivity) {
        activity = bstProductInfoActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.remindChanged) {
            activity.setResult(911);
        }
        activity.finish();
    }
}

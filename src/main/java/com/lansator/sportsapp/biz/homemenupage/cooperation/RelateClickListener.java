/*
 * Confirm handler for the merchant dialog; a click makes the activity send the bind request
 * through initViews.
 */
package com.lansator.sportsapp.biz.homemenupage.cooperation;

import android.view.View;

class RelateClickListener implements View.OnClickListener {

    final CooperationActivity activity;

    RelateClickListener(CooperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initViews();
    }
}

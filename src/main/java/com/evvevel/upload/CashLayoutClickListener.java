package com.evvevel.upload;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.RechargeCashCentreActivity;

/**
 * The balance on the live screen opens the recharge page.
 */
class CashLayoutClickListener implements View.OnClickListener {
    private final BasePublishDemo activity;

    CashLayoutClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RechargeCashCentreActivity.class));
    }
}

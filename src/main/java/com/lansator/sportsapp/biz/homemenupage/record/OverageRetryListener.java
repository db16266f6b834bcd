/*
 * Retry action for the balance screen's error message: a click calls activity.refreshData(), which
 * shows loading again and sends the request again.
 */
package com.lansator.sportsapp.biz.homemenupage.record;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class OverageRetryListener extends RetryListener {
    final OverageRecordActivity activity;

    OverageRetryListener(OverageRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshData();
    }
}

/*
 * Retry handler for the activity's message state; a tap runs loadData again, which shows the
 * loading state and requests the options again.
 */
package com.lansator.sportsapp.biz.actuarypage.activity;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class ReloadClickListener extends RetryListener {

    final FilterTimeActivity activity;

    ReloadClickListener(FilterTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
    }
}

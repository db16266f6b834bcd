/*
 * Retry handler for the error state; each click reruns requestData, which shows loading again and
 * refetches.
 */
package com.lansator.sportsapp.biz.homemenupage.financial;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class ReloadClickListener extends RetryListener {
    final BestFinancialActivity activity;

    ReloadClickListener(BestFinancialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestData();
    }
}

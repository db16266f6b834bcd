/*
 * Retry click handler for GoldFinancialActivity: any click on it reloads the page data by calling
 * the activity's loadData again.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class GoldFinancialActivityClickListener extends RetryListener {
    final GoldFinancialActivity activity;

    GoldFinancialActivityClickListener(GoldFinancialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
    }
}

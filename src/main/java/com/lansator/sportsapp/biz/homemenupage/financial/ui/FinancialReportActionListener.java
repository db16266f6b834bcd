/*
 * Click listener that makes FinancialReportActivity reload its data; the clicked view is not
 * inspected, so every view it is attached to does the same thing.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.view.View;

class FinancialReportActionListener implements View.OnClickListener {
    final FinancialReportActivity activity;

    FinancialReportActionListener(FinancialReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.reloadData();
    }
}

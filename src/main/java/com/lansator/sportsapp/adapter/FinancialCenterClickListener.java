/*
 * Forwards a click on a financial-center view to the adapter's centerClickListener with the center
 * it was built for; the click is dropped when no listener is set.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.financial.FinancialCenter;

class FinancialCenterClickListener implements View.OnClickListener{
    final FinancialCenterAdapter adapter;
    final FinancialCenter center;

    FinancialCenterClickListener(FinancialCenterAdapter adapter, FinancialCenter center) {
        this.adapter = adapter;
        this.center = center;
    }

    @Override
    public void onClick(View v) {
        // The adapter field is read at click time, so a listener set after binding still receives
        // clicks.
        if (adapter.centerClickListener != null) {
            adapter.centerClickListener.onCenterClick(center);
        }
    }
}

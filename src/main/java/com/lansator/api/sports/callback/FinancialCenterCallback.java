package com.lansator.api.sports.callback;

import com.lansator.sportsapp.model.financial.FinancialCenterResult;

/**
 * Gets the result of a request of the app.
 */
public interface FinancialCenterCallback {
    void onCenterLoaded(int requestCode, FinancialCenterResult result);
}

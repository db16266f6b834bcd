package com.lansator.api.sports.callback;

import com.lansator.sportsapp.model.financial.FinancialMessageResult;

/**
 * Gets the result of a request of the app.
 */
public interface FinancialMessageCallback {
    void onMessageLoaded(int requestCode, FinancialMessageResult result);
}

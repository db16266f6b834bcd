package com.lansator.api.sports.callback;

import com.lansator.sportsapp.model.financial.FinancialMessageResult;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface FinancialMessageCallback {
    void onMessageLoaded(int requestCode, FinancialMessageResult result);
}

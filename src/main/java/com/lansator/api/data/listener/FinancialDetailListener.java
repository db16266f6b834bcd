package com.lansator.api.data.listener;

import com.lansator.sportsapp.model.financial.FinancialDetailResult;

/**
 * Gets the result of a request of the app.
 */
public interface FinancialDetailListener {
    void onResult(long id, boolean success, FinancialDetailResult result);
}

package com.lansator.net.api.listener;

import com.lansator.sportsapp.model.financial.FinancialSelectWeekResult;

/**
 * Gets the result of a request of the app.
 */
public interface FinancialSelectWeekListener {
    void onResult(int code, FinancialSelectWeekResult model);
}

package com.lansator.net.api.listener;

import com.lansator.sportsapp.model.financial.FinancialSelectWeekResult;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface FinancialSelectWeekListener {
    void onResult(int code, FinancialSelectWeekResult model);
}

package com.lansator.api.data.listener;

import com.lansator.sportsapp.model.financial.FinancialDetailResult;

/**
 * Gets the financial detail with the id of its request and whether the server accepted it.
 */
public interface FinancialDetailListener {
    void onResult(long id, boolean success, FinancialDetailResult result);
}

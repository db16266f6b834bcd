package com.lansator.api.service.listener;

import com.lansator.sportsapp.model.financial.FinancialReportResult;

/**
 * Gets the result of a request of the app.
 */
public interface FinancialReportListener {
    void onResult(int code, FinancialReportResult result);
}

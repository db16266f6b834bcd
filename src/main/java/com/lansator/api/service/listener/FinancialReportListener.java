package com.lansator.api.service.listener;

import com.lansator.sportsapp.model.financial.FinancialReportResult;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface FinancialReportListener {
    void onResult(int code, FinancialReportResult result);
}

/*
 * Wraps one FinancialReport from the course module under data, which getData passes through
 * unchanged.
 */
package com.lansator.sportsapp.model.financial;

import com.lansator.course.model.home.menu.FinancialReport;
import com.lansator.sportsapp.model.ABaseModel;

public class FinancialReportResult extends ABaseModel {
    private FinancialReport data;

    public FinancialReport getData() {
        return data;
    }
}

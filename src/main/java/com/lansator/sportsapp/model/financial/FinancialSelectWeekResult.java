/*
 * Wraps the list of FinancialSelectWeek choices under data, which getData returns as is.
 */
package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;

import java.util.List;

public class FinancialSelectWeekResult extends ABaseModel {
    private List<FinancialSelectWeek> data;

    public List<FinancialSelectWeek> getData() {
        return data;
    }
}

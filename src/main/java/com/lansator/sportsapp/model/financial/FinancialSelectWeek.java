/*
 * Describes a selectable week: a label plus start and end dates, all kept as read-only strings.
 */
package com.lansator.sportsapp.model.financial;

public class FinancialSelectWeek {
    private String selectTitle;
    private String startDate;
    private String endDate;

    public String getSelectTitle() {
        return selectTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}

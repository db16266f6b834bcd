/*
 * Groups one day's list of BstFinancialDetailUserOptLogs with its day, week day and total score.
 * All three are kept as strings, so callers must do any date parsing or score arithmetic.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class BstFinancialDetailDatas {
    private String day;
    private String weekDay;
    private String totalScore;
    private List<BstFinancialDetailUserOptLogs> userOptLogs;

    public String getDay() {
        return day;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public List<BstFinancialDetailUserOptLogs> getUserOptLogs() {
        return userOptLogs;
    }
}

/*
 * One option within a bet: description, odds and extra text as strings, plus winState and isSelect
 * as int codes. Both ints default to 0 when absent, and isSelect is an int, not a boolean.
 */
package com.lansator.sportsapp.model.realtime;

public class BetDataModel {
    private String dataDescribe;
    private String dataOdds;
    private int winState;
    private int isSelect;
    private String no;
    private String dataRq;

    public String getDataDescribe() {
        return dataDescribe;
    }

    public String getDataOdds() {
        return dataOdds;
    }

    public int getWinState() {
        return winState;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getNo() {
        return no;
    }

    public String getDataRq() {
        return dataRq;
    }
}

/*
 * Carries one log row as four strings: time, product name, match and result.
 */
package com.lansator.course.model;

public class BstFinancialDetailUserOptLogs {
    /**
     * Time stays text and nothing here parses it. Unset fields read as null.
     */
    private String Time;
    private String ProductName;
    private String Match;
    private String Result;

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getMatch() {
        return Match;
    }

    public void setMatch(String match) {
        Match = match;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}

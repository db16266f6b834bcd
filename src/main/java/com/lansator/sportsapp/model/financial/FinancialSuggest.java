/*
 * Read-only suggestion row holding the product name, win description, score and suggestion text.
 * Because score is a String, any numeric use requires parsing first.
 */
package com.lansator.sportsapp.model.financial;

public class FinancialSuggest {
    private String productName;
    private String winDesc;
    private String score;
    private String suggest;

    public String getProductName() {
        return productName;
    }

    public String getWinDesc() {
        return winDesc;
    }

    public String getScore() {
        return score;
    }

    public String getSuggest() {
        return suggest;
    }
}

/*
 * Holds a pay URL, an exchange ratio and an account value as strings, with no parsing or setters.
 */
package com.lansator.bst.model.ballking;

public class BkAccountV {
    private String payUrl;
    private String exchangeRatio;
    private String accountV;

    public String getPayUrl() {
        return payUrl;
    }

    public String getExchangeRatio() {
        return exchangeRatio;
    }

    public String getAccountV() {
        return accountV;
    }
}

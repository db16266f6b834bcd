/*
 * Read-only pricing summary for a product: name, count, pay, saving and upgradePay. All of them
 * are strings, so any sum or comparison of the amounts must parse them first.
 */
package com.lansator.sportsapp.model.financial;

public class RaidersTacticsDetail {
    private String productName;
    private String count;
    private String pay;
    private String saving;
    private String upgradePay;

    public String getProductName() {
        return productName;
    }

    public String getCount() {
        return count;
    }

    public String getPay() {
        return pay;
    }

    public String getSaving() {
        return saving;
    }

    public String getUpgradePay() {
        return upgradePay;
    }
}

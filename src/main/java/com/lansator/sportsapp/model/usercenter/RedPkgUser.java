/*
 * Payout details for a user: an alipay string, a true name and a money amount, all read-only
 * strings.
 */
package com.lansator.sportsapp.model.usercenter;

public class RedPkgUser {
    private String alipay;
    private String truename;
    private String money;

    public String getAlipay() {
        return alipay;
    }

    public String getTruename() {
        return truename;
    }

    public String getMoney() {
        return money;
    }
}

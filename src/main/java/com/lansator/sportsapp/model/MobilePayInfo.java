/*
 * A payment outcome: result, the total as a double, the shipping price as a String, an error
 * message, the shipping pay type and a payInfo string.
 */
package com.lansator.sportsapp.model;

public class MobilePayInfo {
    private String result;
    /**
     * This is a double, so sums can carry binary rounding (for example, 0.1 + 0.2 gives
     * 0.30000000000000004); format the value before display.
     */
    private double sumPrice;
    private String shippingPrice;
    private String errorMsg;
    private int shippingPayType;
    private String payInfo;

    public String getResult() {
        return result;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getShippingPayType() {
        return shippingPayType;
    }

    public String getPayInfo() {
        return payInfo;
    }
}

/*
 * Carries one purchasable item's type, price, link and purchase flag; code can set the type and
 * can read the price, link and flag.
 */
package com.lansator.sportsapp.model.dataActuary;

public class DataActuaryVipInfo {
    private String type;
    private String price;
    private String url;
    private boolean isBuy;

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIsBuy() {
        return isBuy;
    }
}

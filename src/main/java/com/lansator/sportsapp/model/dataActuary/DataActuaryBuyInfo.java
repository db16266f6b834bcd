/*
 * Holds one purchase offer as four strings (img, name, type and price) read through getters only;
 * price is not parsed here.
 */
package com.lansator.sportsapp.model.dataActuary;

public class DataActuaryBuyInfo {
    private String img;
    private String name;
    private String type;
    private String price;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}

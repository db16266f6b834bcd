/*
 * One item with an int id and its image and price, both held as strings.
 */
package com.lansator.sportsapp.model;

public class PropData {
    private int id;
    private String img;
    private String price;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }
}

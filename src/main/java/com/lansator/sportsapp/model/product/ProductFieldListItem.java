/*
 * One row of string fields: price, num, fid and oriPrice, returned as given with no parsing.
 */
package com.lansator.sportsapp.model.product;

public class ProductFieldListItem {
    private String price;
    private String num;
    private String fid;
    private String oriPrice;

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getFid() {
        return fid;
    }

    public String getOriPrice() {
        return oriPrice;
    }
}

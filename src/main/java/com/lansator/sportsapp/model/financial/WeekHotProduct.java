/*
 * Read-only product card holding a name, description, image url and product id. The id is kept as
 * a String rather than a number.
 */
package com.lansator.sportsapp.model.financial;

public class WeekHotProduct {
    private String productName;
    private String describe;
    private String imgUrl;
    private String productId;

    public String getProductName() {
        return productName;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProductId() {
        return productId;
    }
}

/*
 * Describes one product entry by name, description, link, type and id, all strings that read null
 * when absent; nothing in the class sets them.
 */
package com.lansator.bst.model.user;

public class UserGiftTimesItem {
    private String productName;
    private String desc;
    private String url;
    private String type;
    private String productId;

    public String getProductName() {
        return productName;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getProductId() {
        return productId;
    }
}

/*
 * One tab of the star page, given by a gid, a display name and a type string.
 */
package com.lansator.bst.model.product.star;

public class ProductStarTab {
    private String gid;
    private String name;
    private String type;

    public String getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}

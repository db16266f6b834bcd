/*
 * One row of an expert ranking: head image, name, hit, info, title and value strings, and a
 * numeric productId that is 0 unless set.
 */
package com.lansator.bst.model.product.expert.rank;

public class ExpertRankListItem {
    private String headImg;
    private String name;
    private String hit;
    private String info;
    private String title;
    private String value;
    /**
     * Kept as an int, unlike the string fields beside it, so no parsing is needed before use.
     */
    private int productId;

    public String getHeadImg() {
        return headImg;
    }

    public String getName() {
        return name;
    }

    public String getHit() {
        return hit;
    }

    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getProductId() {
        return productId;
    }
}

/*
 * One raiders entry with a show flag, product and group lists, an icon, and left and total
 * strings.
 */
package com.lansator.bst.model.raiders;

import java.util.ArrayList;

public class RaidersListBean {
    private boolean viewShow;
    private ArrayList<ProductBean> product;
    private ArrayList<GroupBean> group;
    private String icon;
    private String left;
    private String total;

    public boolean isViewShow() {
        return viewShow;
    }

    /**
     * Returns the field as it is, with no lazy default, so it can be null; the same holds for
     * getGroup.
     */
    public ArrayList<ProductBean> getProduct() {
        return product;
    }

    public ArrayList<GroupBean> getGroup() {
        return group;
    }

    public String getIcon() {
        return icon;
    }

    public String getLeft() {
        return left;
    }

    public String getTotal() {
        return total;
    }
}

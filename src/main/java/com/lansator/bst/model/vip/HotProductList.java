/*
 * A group of hot products and the icon shown with it.
 */
package com.lansator.bst.model.vip;

import java.util.ArrayList;

public class HotProductList {
    private String icon;
    private ArrayList<HotProductBean> product;

    public String getIcon() {
        return icon;
    }

    /**
     * Unguarded: this may return null when no list was set.
     */
    public ArrayList<HotProductBean> getProduct() {
        return product;
    }
}

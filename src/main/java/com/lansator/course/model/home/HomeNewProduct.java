/*
 * Pairs a count of new items with a list of recommended products; both are plain mutable values,
 * and the list may be null.
 */
package com.lansator.course.model.home;

import java.util.List;

public class HomeNewProduct {
    private int newCount;
    private List<RecommendProductBean> productList;

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public List<RecommendProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<RecommendProductBean> productList) {
        this.productList = productList;
    }
}

/*
 * Pairs a count of new products with the RecommendProductBean list; the int count defaults to 0
 * and the list to an empty one, so neither needs a null check.
 */
package com.lansator.bst.model.home.homepage;

import com.lansator.course.model.home.RecommendProductBean;
import java.util.ArrayList;
import java.util.List;

public class HomeNewProduct {
    private int newCount;
    private List<RecommendProductBean> productList;

    public int getNewCount() {
        return newCount;
    }

    public List<RecommendProductBean> getProductList() {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }
}

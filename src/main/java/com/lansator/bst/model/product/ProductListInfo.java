/*
 * Wraps a product list response; getList creates and keeps an empty ArrayList when list is null.
 */
package com.lansator.bst.model.product;

import java.util.ArrayList;
import java.util.List;
import com.lansator.course.model.product.ProductListItem;

public class ProductListInfo {
    private List<ProductListItem> list;

    public List<ProductListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}

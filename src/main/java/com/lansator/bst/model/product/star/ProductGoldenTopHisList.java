/*
 * A list of ProductGoldenTopList groups, never null through its getter, which creates and keeps an
 * empty list.
 */
package com.lansator.bst.model.product.star;

import java.util.ArrayList;
import java.util.List;

public class ProductGoldenTopHisList {
    private List<ProductGoldenTopList> list;

    public List<ProductGoldenTopList> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}

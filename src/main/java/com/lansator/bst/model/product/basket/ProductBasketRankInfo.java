/*
 * Holds a list of named sections, each ItemInfo carrying a name and its own ProductListItem list.
 * Both list getters create and keep an empty ArrayList when unset, so nested loops need no null
 * checks.
 */
package com.lansator.bst.model.product.basket;

import com.lansator.course.model.product.ProductListItem;
import java.util.ArrayList;
import java.util.List;

public class ProductBasketRankInfo {
    private List<ItemInfo> list;

    public List<ItemInfo> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ItemInfo {
        private String name;
        private List<ProductListItem> list;

        public String getName() {
            return name;
        }

        public List<ProductListItem> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }
}

/*
 * Wraps one ProductListItem list, which the getter creates empty if absent and then keeps.
 */
package com.lansator.bst.model.product.vip;

import com.lansator.course.model.product.ProductListItem;
import java.util.ArrayList;
import java.util.List;

public class VipProductListInfo {
    private List<ProductListItem> list;

    public List<ProductListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}

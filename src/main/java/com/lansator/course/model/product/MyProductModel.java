/*
 * Wraps one list of ProductListItem, and getList returns a fresh, unstored ArrayList when the
 * field is null.
 */
package com.lansator.course.model.product;

import java.util.ArrayList;
import java.util.List;

public class MyProductModel {

    private List<ProductListItem> list;

    public List<ProductListItem> getList() {
        return list == null ? new ArrayList<ProductListItem>() : list;
    }

    public void setList(List<ProductListItem> list) {
        this.list = list;
    }
}

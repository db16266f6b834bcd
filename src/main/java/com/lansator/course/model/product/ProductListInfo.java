/*
 * Holds a titled list of products. getList returns an immutable empty list instead of null when no
 * list was set.
 */
package com.lansator.course.model.product;

import java.util.Collections;
import java.util.List;

public class ProductListInfo {

    private String title;
    private List<ProductListItem> list;

    public String getTitle() {
        return title;
    }

    public List<ProductListItem> getList() {
        return list == null ? Collections.<ProductListItem>emptyList() : list;
    }
}

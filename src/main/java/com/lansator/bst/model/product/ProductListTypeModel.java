package com.lansator.bst.model.product;

import java.util.ArrayList;
import java.util.List;

public class ProductListTypeModel {
    private List<ProductListItem> list;

    public List<ProductListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}

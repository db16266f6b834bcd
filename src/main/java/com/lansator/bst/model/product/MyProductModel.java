package com.lansator.bst.model.product;

import java.util.ArrayList;
import java.util.List;

public class MyProductModel {
    private List<ProductListItem> list;

    public List<ProductListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}

/*
 * Groups a list of GoodsTopProducts under one FCATEGORYNAME string. Both fields are read-only and
 * default to null.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class GoodsProductCategories {
    private List<GoodsTopProducts> products;
    private String FCATEGORYNAME;

    public List<GoodsTopProducts> getProducts() {
        return products;
    }

    public String getFCATEGORYNAME() {
        return FCATEGORYNAME;
    }
}

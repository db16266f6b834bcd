/*
 * Wraps one row of a mixed list built from FinanceProductsTopModel. A row is a title string, a
 * good-list entry or a poor-list entry, tagged with an int type. Each constructor sets the type
 * and one payload and leaves the other two null, so readers switch on getType and then call only
 * the matching getter.
 */
package com.lansator.sportsapp.model;

public class FinanceProductsModel {
    private int type;
    private String goodAndPoorTitle;
    private FinanceProductsTopModel.DataEntity.GoodListEntity goodListEntity;
    private FinanceProductsTopModel.DataEntity.PoorListEntity poorListEntity;

    public FinanceProductsModel(int type, String goodAndPoorTitle) {
        this.type = type;
        this.goodAndPoorTitle = goodAndPoorTitle;
    }

    /**
     * The constructor is chosen by static type, so a literal null as the second argument matches
     * all three and does not compile without a cast.
     */
    public FinanceProductsModel(int type, FinanceProductsTopModel.DataEntity.GoodListEntity goodListEntity) {
        this.type = type;
        this.goodListEntity = goodListEntity;
    }

    public FinanceProductsModel(int type, FinanceProductsTopModel.DataEntity.PoorListEntity poorListEntity) {
        this.type = type;
        this.poorListEntity = poorListEntity;
    }

    public int getType() {
        return type;
    }

    public String getGoodAndPoorTitle() {
        return goodAndPoorTitle;
    }

    public FinanceProductsTopModel.DataEntity.GoodListEntity getGoodListEntity() {
        return goodListEntity;
    }

    public FinanceProductsTopModel.DataEntity.PoorListEntity getPoorListEntity() {
        return poorListEntity;
    }
}

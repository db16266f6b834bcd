/*
 * A row model tagged with an int type that carries at most one payload: a poor-list entity, a
 * good-list entity or a title string, chosen by which constructor is used. The other payload
 * fields stay null, so readers should pick the getter by type or check for null.
 */
package com.lansator.course.model.home.menu;

public class FinanceProductsModel {

    /**
     * Capitalised field name, set by every constructor; the setters can later change the type or
     * add payloads without clearing the others.
     */
    private int Type;
    private FinanceProductsTopModel.DataEntity.PoorListEntity poorListEntity;
    private FinanceProductsTopModel.DataEntity.GoodListEntity goodListEntity;
    private String goodAndPoorTitle;

    public FinanceProductsModel(int type, FinanceProductsTopModel.DataEntity.PoorListEntity poorListEntity) {
        this.poorListEntity = poorListEntity;
        Type = type;
    }

    public FinanceProductsModel(int type, FinanceProductsTopModel.DataEntity.GoodListEntity goodListEntity) {
        Type = type;
        this.goodListEntity = goodListEntity;
    }

    public FinanceProductsTopModel.DataEntity.PoorListEntity getPoorListEntity() {
        return poorListEntity;
    }

    public void setPoorListEntity(FinanceProductsTopModel.DataEntity.PoorListEntity poorListEntity) {
        this.poorListEntity = poorListEntity;
    }

    public FinanceProductsTopModel.DataEntity.GoodListEntity getGoodListEntity() {
        return goodListEntity;
    }

    public void setGoodListEntity(FinanceProductsTopModel.DataEntity.GoodListEntity goodListEntity) {
        this.goodListEntity = goodListEntity;
    }

    public FinanceProductsModel(int type, String goodAndPoorTitle) {
        Type = type;
        this.goodAndPoorTitle = goodAndPoorTitle;
    }

    public String getGoodAndPoorTitle() {
        return goodAndPoorTitle;
    }

    public void setGoodAndPoorTitle(String goodAndPoorTitle) {
        this.goodAndPoorTitle = goodAndPoorTitle;
    }

    /**
     * Type only, with no payload; all three payload getters return null for such a row.
     */
    public FinanceProductsModel(int type) {
        Type = type;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}

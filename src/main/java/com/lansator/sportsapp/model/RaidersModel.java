/*
 * Pairs an int type with at most one of the three RaidersDataModel entities, chosen by which
 * constructor is called; the other two getters then return null.
 */
package com.lansator.sportsapp.model;

public class RaidersModel {
    private int type;
    private RaidersDataModel.DataEntity.RaidersTacticsEntity raidersTacticsEntity;
    private RaidersDataModel.DataEntity.RaidersProductListEntity raidersProduct;
    private RaidersDataModel.DataEntity.RaidersTacticsDetailListEntity tacticsDetail;

    /**
     * Type only: all three entity getters return null.
     */
    public RaidersModel(int type) {
        this.type = type;
    }

    /**
     * Passing a bare null as the second argument does not compile, since it matches all three
     * two-argument constructors; cast it to pick one.
     */
    public RaidersModel(int type, RaidersDataModel.DataEntity.RaidersTacticsEntity raidersTacticsEntity) {
        this.type = type;
        this.raidersTacticsEntity = raidersTacticsEntity;
    }

    public RaidersModel(int type, RaidersDataModel.DataEntity.RaidersProductListEntity raidersProduct) {
        this.type = type;
        this.raidersProduct = raidersProduct;
    }

    public RaidersModel(int type, RaidersDataModel.DataEntity.RaidersTacticsDetailListEntity tacticsDetail) {
        this.type = type;
        this.tacticsDetail = tacticsDetail;
    }

    /**
     * Fixed at construction; nothing ties the code to which entity is set, so callers must keep
     * the two in step.
     */
    public int getType() {
        return type;
    }

    public RaidersDataModel.DataEntity.RaidersTacticsEntity getRaidersTacticsEntity() {
        return raidersTacticsEntity;
    }

    public RaidersDataModel.DataEntity.RaidersProductListEntity getRaidersProduct() {
        return raidersProduct;
    }

    public RaidersDataModel.DataEntity.RaidersTacticsDetailListEntity getTacticsDetail() {
        return tacticsDetail;
    }
}

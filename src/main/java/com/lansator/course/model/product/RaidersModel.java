/*
 * Wraps one row of a mixed list as an int type plus one payload from RaidersDataModel.DataEntity:
 * a product entry, a tactics entry or a tactics detail entry. Each constructor sets the type and
 * only its own payload, and leaves the other two null. The single-argument constructor sets no
 * payload at all. Callers should therefore check getType before calling the getter for the
 * matching payload.
 */
package com.lansator.course.model.product;

import com.lansator.sportsapp.model.RaidersDataModel;

public class RaidersModel {


    public RaidersModel(int type, RaidersDataModel.DataEntity.RaidersTacticsDetailListEntity tacticsDetail) {
        Type = type;
        this.tacticsDetail = tacticsDetail;
    }

    public RaidersModel(int type, RaidersDataModel.DataEntity.RaidersProductListEntity raidersProduct) {
        Type = type;
        this.raidersProduct = raidersProduct;
    }

    public RaidersModel(int type, RaidersDataModel.DataEntity.RaidersTacticsEntity raidersTacticsEntity) {


        this.raidersTacticsEntity = raidersTacticsEntity;
        Type = type;
    }

    public RaidersModel(int type) {
        Type = type;
    }

    public RaidersDataModel.DataEntity.RaidersProductListEntity getRaidersProduct() {
        return raidersProduct;
    }

    public RaidersDataModel.DataEntity.RaidersTacticsEntity getRaidersTacticsEntity() {
        return raidersTacticsEntity;
    }

    public RaidersDataModel.DataEntity.RaidersTacticsDetailListEntity getTacticsDetail() {
        return tacticsDetail;
    }

    RaidersDataModel.DataEntity.RaidersProductListEntity raidersProduct;
    RaidersDataModel.DataEntity.RaidersTacticsEntity raidersTacticsEntity;
    RaidersDataModel.DataEntity.RaidersTacticsDetailListEntity tacticsDetail;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * setType changes only this value and leaves the payload fields unchanged. After a change, the
     * type may no longer match the payload that was set.
     */
    private int Type;
}

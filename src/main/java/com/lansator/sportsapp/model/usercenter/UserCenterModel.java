/*
 * Tags a user-centre row with an int type and one payload, chosen by the constructor: a product
 * list entry, a CattleManModel entry, or three win-rate strings. Fields that the chosen
 * constructor does not set stay null, so a reader must know which constructor built the row before
 * using its getters.
 */
package com.lansator.sportsapp.model.usercenter;

import com.lansator.sportsapp.model.BstNiuProductItem;
import com.lansator.sportsapp.model.CattleManModel;

public class UserCenterModel {
    private int type;
    private String sevenCountWinrate;
    private String weekWinrate;
    private String winCount;
    private BstNiuProductItem.DataEntity.WebserviceListEntity mWebserviceListEntity;
    private CattleManModel.DataEntity dataEntity;

    /**
     * Leaves dataEntity and the three rate strings null.
     */
    public UserCenterModel(int type, BstNiuProductItem.DataEntity.WebserviceListEntity mWebserviceListEntity) {
        this.type = type;
        this.mWebserviceListEntity = mWebserviceListEntity;
    }

    /**
     * Leaves mWebserviceListEntity and the three rate strings null.
     */
    public UserCenterModel(int type, CattleManModel.DataEntity dataEntity) {
        this.type = type;
        this.dataEntity = dataEntity;
    }

    /**
     * Sets only the three rate strings; both entity fields stay null.
     */
    public UserCenterModel(int type, String sevenCountWinrate, String weekWinrate, String winCount) {
        this.type = type;
        this.sevenCountWinrate = sevenCountWinrate;
        this.weekWinrate = weekWinrate;
        this.winCount = winCount;
    }

    public int getType() {
        return type;
    }

    public String getSevenCountWinrate() {
        return sevenCountWinrate;
    }

    public String getWeekWinrate() {
        return weekWinrate;
    }

    public String getWinCount() {
        return winCount;
    }

    public BstNiuProductItem.DataEntity.WebserviceListEntity getmWebserviceListEntity() {
        return mWebserviceListEntity;
    }

    public CattleManModel.DataEntity getDataEntity() {
        return dataEntity;
    }
}

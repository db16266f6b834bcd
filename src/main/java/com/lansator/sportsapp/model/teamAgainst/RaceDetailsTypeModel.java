/*
 * Tags a match-detail row with an int type and the TeamAgainstModel entry that the row shows.
 */
package com.lansator.sportsapp.model.teamAgainst;

import com.lansator.sportsapp.model.CattleManModel;

public class RaceDetailsTypeModel {
    /**
     * type is set once, in the constructor, and nothing here changes it afterwards.
     */
    private int type;
    private CattleManModel.DataEntity mCattleManDataEntity;
    private TeamAgainstModel.DataEntity mDataEntity;

    public RaceDetailsTypeModel(int type, TeamAgainstModel.DataEntity mDataEntity) {
        this.type = type;
        this.mDataEntity = mDataEntity;
    }

    public int getType() {
        return type;
    }

    public CattleManModel.DataEntity getmCattleManDataEntity() {
        return mCattleManDataEntity;
    }

    public TeamAgainstModel.DataEntity getmDataEntity() {
        return mDataEntity;
    }
}

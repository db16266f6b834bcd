/*
 * One row of a real-time guess list: a type code plus at most one payload chosen by the
 * constructor. The payload is either a BetListModel or a CattleManModel.DataEntity.
 */
package com.lansator.sportsapp.model.realtime;

import com.lansator.sportsapp.model.CattleManModel;

public class RealTimeGuessInfoModel {
    private int type;
    /**
     * No constructor or setter assigns this field, so it stays null unless filled by reflection.
     */
    private MatchDetailsModel mMatchDetailsModel;
    private BetListModel mBetListModel;
    private CattleManModel.DataEntity dataEntity;

    public RealTimeGuessInfoModel(int type) {
        this.type = type;
    }

    public RealTimeGuessInfoModel(int type, CattleManModel.DataEntity dataEntity) {
        this.type = type;
        this.dataEntity = dataEntity;
    }

    public RealTimeGuessInfoModel(int type, BetListModel mBetListModel) {
        this.type = type;
        this.mBetListModel = mBetListModel;
    }

    public int getType() {
        return type;
    }

    public MatchDetailsModel getmMatchDetailsModel() {
        return mMatchDetailsModel;
    }

    public BetListModel getmBetListModel() {
        return mBetListModel;
    }

    public CattleManModel.DataEntity getDataEntity() {
        return dataEntity;
    }
}

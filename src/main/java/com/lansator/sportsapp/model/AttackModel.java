/*
 * Wraps one row as an int type plus at most one entry, a today entry or a recent entry, depending
 * on which constructor built it. The getter for the other entry returns null.
 */
package com.lansator.sportsapp.model;

public class AttackModel {
    private int type;
    private AttackDataModel.DataEntity.TodayListEntity todayEntity;
    private AttackDataModel.DataEntity.RecentListEntity recentListEntity;

    /**
     * This constructor leaves both entries null, so the row carries only its type.
     */
    public AttackModel(int type) {
        this.type = type;
    }

    public AttackModel(int type, AttackDataModel.DataEntity.RecentListEntity recentListEntity) {
        this.type = type;
        this.recentListEntity = recentListEntity;
    }

    public AttackModel(int type, AttackDataModel.DataEntity.TodayListEntity todayEntity) {
        this.type = type;
        this.todayEntity = todayEntity;
    }

    public int getType() {
        return type;
    }

    public AttackDataModel.DataEntity.TodayListEntity getTodayEntity() {
        return todayEntity;
    }

    public AttackDataModel.DataEntity.RecentListEntity getRecentListEntity() {
        return recentListEntity;
    }
}

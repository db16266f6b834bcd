/*
 * Wraps one row of attack data with an int type tag, and the constructor used decides which of the
 * two entities is filled in.
 */
package com.lansator.course.model.product;

import com.lansator.sportsapp.model.AttackDataModel;

/**
 * Description：攻略

 */

public class AttackModel {

    /**
     * Package-private, so classes in the same package can read or replace it directly; it stays
     * null when the RecentListEntity or type-only constructor is used.
     */
    AttackDataModel.DataEntity.TodayListEntity todayEntity ;
    AttackDataModel.DataEntity.RecentListEntity recentListEntity;
    private int type;


    /**
     * Sets only type and the today entity, so recentListEntity stays null; type is stored as
     * passed and is not checked against the entity given.
     */
    public AttackModel(int type, AttackDataModel.DataEntity.TodayListEntity todayEntity) {
        this.type = type;
        this.todayEntity = todayEntity;
    }

    public AttackModel(int type, AttackDataModel.DataEntity.RecentListEntity recentListEntity) {
        this.type = type;
        this.recentListEntity = recentListEntity;
    }

    public AttackModel(int type) {
        this.type = type;
    }

    public AttackDataModel.DataEntity.TodayListEntity getTodayEntity() {
        return todayEntity;
    }

    public void setTodayEntity(AttackDataModel.DataEntity.TodayListEntity todayEntity) {
        this.todayEntity = todayEntity;
    }

    public AttackDataModel.DataEntity.RecentListEntity getRecentListEntity() {
        return recentListEntity;
    }

    public void setRecentListEntity(AttackDataModel.DataEntity.RecentListEntity recentListEntity) {
        this.recentListEntity = recentListEntity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

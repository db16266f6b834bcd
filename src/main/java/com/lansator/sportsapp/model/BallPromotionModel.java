/*
 * Adds an int type and an optional match entry to the course module's BallPromotionModel.
 */
package com.lansator.sportsapp.model;

public class BallPromotionModel extends com.lansator.course.model.product.BallPromotionModel {
    private int type;
    private LaunchBstModel.MatchListEntity mMatchListEntity;

    /**
     * Without an entry, getmMatchListEntity returns null; the two-argument constructor sets both
     * values.
     */
    public BallPromotionModel(int type) {
        this.type = type;
    }

    public BallPromotionModel(int type, LaunchBstModel.MatchListEntity mMatchListEntity) {
        this.type = type;
        this.mMatchListEntity = mMatchListEntity;
    }

    public int getType() {
        return type;
    }

    public LaunchBstModel.MatchListEntity getmMatchListEntity() {
        return mMatchListEntity;
    }
}

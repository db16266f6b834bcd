/*
 * A row built from either a BetListModel or a MatchDetailsModel, chosen by constructor, with a
 * type code. The other payload stays null. upDownState is the only mutable field and starts false,
 * so callers can flip it after construction.
 */
package com.lansator.sportsapp.model.realtime;

public class RealTimeGuessModel {
    private int type;
    private BetListModel mBetListModel;
    /**
     * Starts false; setUpDownState is the only way to change it.
     */
    private boolean upDownState;
    private MatchDetailsModel mMatchDetailsModel;

    public RealTimeGuessModel(int type, BetListModel mBetListModel) {
        this.type = type;
        this.mBetListModel = mBetListModel;
    }

    public RealTimeGuessModel(int type, MatchDetailsModel mMatchDetailsModel) {
        this.type = type;
        this.mMatchDetailsModel = mMatchDetailsModel;
    }

    public int getType() {
        return type;
    }

    public BetListModel getmBetListModel() {
        return mBetListModel;
    }

    public boolean isUpDownState() {
        return upDownState;
    }

    public void setUpDownState(boolean upDownState) {
        this.upDownState = upDownState;
    }

    public MatchDetailsModel getmMatchDetailsModel() {
        return mMatchDetailsModel;
    }
}

/*
 * One row of a ranking list: a type code plus whichever payload the chosen constructor supplies.
 * The payload is a RankListBean, a JlListBean, or the user's own rank and score. Fields the
 * constructor does not set stay null, so readers should branch on getType() before calling the
 * matching getter.
 */
package com.lansator.sportsapp.model.product;

public class RankingListModel {
    private int type;
    private String myRank;
    private String myScore;
    private RankingModel.DataBean.RankListBean mRankListBean;
    private RankingModel.DataBean.JlListBean mJlListBean;

    /**
     * Type-only row; every payload getter returns null for it.
     */
    public RankingListModel(int type) {
        this.type = type;
    }

    public RankingListModel(int type, RankingModel.DataBean.JlListBean mJlListBean) {
        this.type = type;
        this.mJlListBean = mJlListBean;
    }

    public RankingListModel(int type, RankingModel.DataBean.RankListBean mRankListBean) {
        this.type = type;
        this.mRankListBean = mRankListBean;
    }

    public RankingListModel(int type, String myRank, String myScore) {
        this.type = type;
        this.myRank = myRank;
        this.myScore = myScore;
    }

    public int getType() {
        return type;
    }

    public String getMyRank() {
        return myRank;
    }

    public String getMyScore() {
        return myScore;
    }

    public RankingModel.DataBean.RankListBean getmRankListBean() {
        return mRankListBean;
    }

    public RankingModel.DataBean.JlListBean getmJlListBean() {
        return mJlListBean;
    }
}

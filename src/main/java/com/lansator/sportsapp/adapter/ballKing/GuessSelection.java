/*
 * Serializable record of one picked guess, made of the match, the company odds data, the chosen
 * odds entry and a position, all given to the constructor. The remark, the two team names and the
 * summary text are filled in later through setters. Until then guestName, hostName and summary are
 * null, while remark starts as an empty string rather than null.
 */
package com.lansator.sportsapp.adapter.ballKing;

import com.lansator.sportsapp.model.LaunchBstModel;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the referenced LaunchBstModel objects, so those
 * must be serializable as well, or writing fails with NotSerializableException.
 */
public class GuessSelection implements Serializable{
    private LaunchBstModel.MatchListEntity matchEntity; // 比赛
    private LaunchBstModel.CompanysData companysData;
    private LaunchBstModel.CompanysData.OddsListEntity oddsEntity; // 选择的选项
    /**
     * This is the index passed in by the creator and returned unchanged by getPosition; nothing
     * here checks its range.
     */
    private int position;
    private String remark =""; // 备注
    private String guestName; // 客队名称
    private String hostName; // 主队名称
    private String summary;//选中投注的文字

    public GuessSelection(LaunchBstModel.MatchListEntity matchEntity, LaunchBstModel.CompanysData companysData, LaunchBstModel.CompanysData.OddsListEntity oddsEntity, int position) {
        this.matchEntity = matchEntity;
        this.companysData = companysData;
        this.oddsEntity = oddsEntity;
        this.position = position;
    }

    public void setMatchEntity(LaunchBstModel.MatchListEntity matchEntity) {
        this.matchEntity = matchEntity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public LaunchBstModel.CompanysData.OddsListEntity getOddsEntity() {
        return oddsEntity;
    }

    public String getRemark() {
        return remark;
    }

    public int getPosition() {
        return position;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getHostName() {
        return hostName;
    }

    public LaunchBstModel.CompanysData getCompanysData() {
        return companysData;
    }

    public LaunchBstModel.MatchListEntity getMatchEntity() {
        return matchEntity;
    }

    public String getSummary() {
        return summary;
    }

    public void setCompanysData(LaunchBstModel.CompanysData companysData) {
        this.companysData = companysData;
    }

    public void setOddsEntity(LaunchBstModel.CompanysData.OddsListEntity oddsEntity) {
        this.oddsEntity = oddsEntity;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}

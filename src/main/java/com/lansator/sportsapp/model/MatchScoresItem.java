package com.lansator.sportsapp.model;

import java.io.Serializable;
import java.util.Date;

public class MatchScoresItem implements Serializable {
    private String matchTimeStr;
    private long matchId;
    private long teamHId;
    private long teamAId;
    private String leagueName;
    private String style;
    private String teamHName;
    private String teamAName;
    private String HScore;
    private String AScore;
    private Date matchTime;
    private String fconcededRemark;
    private String status;
    private boolean referralLable;
    private int currentTime;
    private String fhlogo;
    private String falogo;
    private int viewType;
    private boolean chatRoom;
    private boolean hasTJ;
    private boolean hasAnalysis;
    private boolean isReferralLable;
    private int fstateid;
    private Date secondHalfTime;
    private String matchBg;
    private boolean attention;
    private String times;
    private String chatroomId;
    private String leagueId;
    private boolean attentionLeague;
    private String fstartdateShortStr;
    private String fhp;
    private String fap;
    private boolean hasAnalysisTj;
    private boolean hasKa;
    private boolean hasChat;
    private String fstartdateShortDateStr;
    private String hRank;
    private String aRank;
    private String fhhalfscore;
    private String fahalfscore;
    private String gameTime;
    private boolean hasLive;

    public String getMatchTimeStr() {
        return matchTimeStr;
    }

    public long getMatchId() {
        return matchId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public long getTeamHId() {
        return teamHId;
    }

    public long getTeamAId() {
        return teamAId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getStyle() {
        return style;
    }

    public String getTeamHName() {
        return teamHName;
    }

    public String getTeamAName() {
        return teamAName;
    }

    public String getHScore() {
        return HScore;
    }

    public void setHScore(String HScore) {
        this.HScore = HScore;
    }

    public String getAScore() {
        return AScore;
    }

    public void setAScore(String AScore) {
        this.AScore = AScore;
    }

    public Date getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(Date matchTime) {
        this.matchTime = matchTime;
    }

    public String getFconcededRemark() {
        return fconcededRemark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isReferralLable() {
        return referralLable;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public String getFhlogo() {
        return fhlogo;
    }

    public String getFalogo() {
        return falogo;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isChatRoom() {
        return chatRoom;
    }

    public void setChatRoom(boolean chatRoom) {
        this.chatRoom = chatRoom;
    }

    public boolean isHasTJ() {
        return hasTJ;
    }

    public boolean isHasAnalysis() {
        return hasAnalysis;
    }

    public void setIsReferralLable(boolean isReferralLable) {
        this.isReferralLable = isReferralLable;
    }

    public int getFstateid() {
        return fstateid;
    }

    public void setFstateid(int fstateid) {
        this.fstateid = fstateid;
    }

    public void setSecondHalfTime(Date secondHalfTime) {
        this.secondHalfTime = secondHalfTime;
    }

    public String getMatchBg() {
        return matchBg;
    }

    public void setMatchBg(String matchBg) {
        this.matchBg = matchBg;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public boolean isAttentionLeague() {
        return attentionLeague;
    }

    public String getFstartdateShortStr() {
        return fstartdateShortStr;
    }

    public String getFhp() {
        return fhp;
    }

    public String getFap() {
        return fap;
    }

    public boolean isHasAnalysisTj() {
        return hasAnalysisTj;
    }

    public boolean isHasKa() {
        return hasKa;
    }

    public boolean isHasChat() {
        return hasChat;
    }

    public String getFstartdateShortDateStr() {
        return fstartdateShortDateStr;
    }

    public String gethRank() {
        return hRank;
    }

    public String getaRank() {
        return aRank;
    }

    public String getFhhalfscore() {
        return fhhalfscore;
    }

    public String getFahalfscore() {
        return fahalfscore;
    }

    public String getGameTime() {
        return gameTime;
    }

    public boolean isHasLive() {
        return hasLive;
    }
    // FIXME method setMatchTimeStr() stmt com/lansator/database/MatchScoresManager.java:88
}

/*
 * Holds one match row for a score list: ids, kickoff time, team names and images, full-time and
 * half-time scores as strings, status, live info, several flags, team ids and like counts. Many
 * fields have getters only, so they are filled when the object is populated field by field, not
 * through setters. Two kinds of method derive values: getShowStatus picks GameTime over Status,
 * and getHLike/getALike parse the like strings with NumberUtils.toInt.
 */
package com.lansator.course.model.score;

import android.text.TextUtils;

import com.lansator.course.utils.NumberUtils;

public class MatchScoreInfo {

    /**
     * There is no setter; the value is only read back as stored.
     */
    private String jsInfo;

    public String getJsInfo() {
        return jsInfo;
    }

    /**
     * Read through isShowScore() and never changed after population, as no setter exists.
     */
    private boolean ShowScore;

    public boolean isShowScore() {
        return ShowScore;
    }

    private int MatchID;

    public int getMatchID() {
        return MatchID;
    }

    public void setMatchID(int matchID) {
        MatchID = matchID;
    }

    private String MatchTime;

    public String getMatchTime() {
        return MatchTime;
    }

    public void setMatchTime(String matchTime) {
        MatchTime = matchTime;
    }

    private String HImg;

    public String getHImg() {
        return HImg;
    }

    public void setHImg(String HImg) {
        this.HImg = HImg;
    }

    /**
     * 主队全场进球
     */
    private String HScore;

    public String getHScore() {
        return HScore;
    }

    public void setHScore(String HScore) {
        this.HScore = HScore;
    }

    /**
     * 主队半场进球
     */
    private String HHalfScore;

    public String getHHalfScore() {
        return HHalfScore;
    }

    public void setHHalfScore(String HHalfScore) {
        this.HHalfScore = HHalfScore;
    }

    /**
     * 客队全场进球
     */
    private String AScore;

    public String getAScore() {
        return AScore;
    }

    public void setAScore(String AScore) {
        this.AScore = AScore;
    }

    private String Aimg;

    public String getAimg() {
        return Aimg;
    }

    public void setAimg(String Aimg) {
        this.Aimg = Aimg;
    }

    private String AHalfScore;

    public String getAHalfScore() {
        return AHalfScore;
    }

    public void setAHalfScore(String AHalfScore) {
        this.AHalfScore = AHalfScore;
    }

    /**
     * 比赛状态
     */
    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    private String GameTime;

    public String getGameTime() {
        return GameTime;
    }

    public void setGameTime(String gameTime) {
        GameTime = gameTime;
    }

    public String getShowStatus() {
        // Returns GameTime unless it is null or empty, then Status. For example, GameTime "45'"
        // with Status "1" gives "45'", while GameTime "" with Status "1" gives "1".
        return TextUtils.isEmpty(GameTime) ? Status : GameTime;
    }

    private String Hname;

    public String getHname() {
        return Hname;
    }

    private String Aname;

    public String getAname() {
        return Aname;
    }

    private boolean HasLive;

    public boolean hasLive() {
        return HasLive;
    }

    private String LeagueName;

    public String getLeagueName() {
        return LeagueName;
    }

    /**
     * One of the few flags with a setter, so it can be toggled locally after loading without
     * touching the other fields.
     */
    private boolean isAttention;

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    private String LiveUrl;

    public String getLiveUrl() {
        return LiveUrl;
    }

    /**
     * 是否有推介
     */
    private boolean HasTj = false;

    public boolean hasTj() {
        return HasTj;
    }

    /**
     * 是否有分析
     */
    private boolean isAnalysis;

    public boolean hasAnalysis() {
        return isAnalysis;
    }

    /**
     * 是否有卡片
     */
    private boolean HasKa;

    /**
     * isHasKa() reads HasKa; it has no setter.
     */
    public boolean isHasKa() {
        return HasKa;
    }

    private String liveId;

    public String getLiveId() {
        return liveId;
    }

    /**
     * 主队点赞数
     */
    private String hLike;

    /**
     * 客队点赞数
     */
    private String aLike;

    /**
     * 主队ID
     */
    private String hTeamId;

    /**
     * 客队ID
     */
    private String aTeamId;

    /**
     * gethLike and getHLike differ only in letter case. This one returns the raw string, and
     * getHLike returns the parsed int.
     */
    public String gethLike() {
        return hLike;
    }

    public String getaLike() {
        return aLike;
    }

    /**
     * Converts hLike with NumberUtils.toInt. What comes back for null or non-numeric text depends
     * on that helper.
     */
    public int getHLike() {
        return NumberUtils.toInt(hLike);
    }

    /**
     * Parses aLike the same way; getaLike returns the unparsed text.
     */
    public int getALike() {
        return NumberUtils.toInt(aLike);
    }

    public String gethTeamId() {
        return hTeamId;
    }

    public String getaTeamId() {
        return aTeamId;
    }
}

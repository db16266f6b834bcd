/*
 * Holds one match event: ids for the event, its type, league, teams and match, both team names,
 * both scores, a status string, an int Time and five Date timestamps. Its methods only store and
 * return fields; no value is computed or checked.
 */
package com.lansator.course.model;

import java.util.Date;

public class MatchEventItem {
    private long EventId;// 事件ID
    private int TypeId;// 事件类型
    /**
     * Time is an int separate from the Date EventTime; nothing here keeps the two in step.
     */
    private int Time;// 事件时间
    private long LeagueId;// 联赛ID
    private String LeagueName;// 联赛名称
    /**
     * The two team ids are long, but TeamId below is int, so a team id above 2147483647 fits here
     * and not there.
     */
    private long TeamHId;// 主队ID
    private long TeamAId;// 客队ID
    private String TeamHName;// 主队名称
    private String TeamAName;// 客队名称
    private long MatchId;// 赛事ID
    private int TeamId;// 球队ID
    /**
     * Scores are int and read as 0 when never set, so an unset score looks the same as a score of
     * 0.
     */
    private int HScore;// 主队比分
    private int AScore;// 客队比分
    /**
     * Status is a string id, so comparing it needs equals, not ==.
     */
    private String Status;//赛事状态Id
    /**
     * The Date getters return the stored object, so changing a returned Date changes this event.
     */
    private Date EventTime;//事件发生时间
    private Date MatchTime;//比赛日期
    private Date SecondHalfTime;//下半场时间
    /**
     * Actual times sit beside the scheduled MatchTime and SecondHalfTime; no method here chooses
     * between them.
     */
    private Date ActualMatchTime;//实际比赛日期和时间
    private Date ActualSecondHalfTime;//实际下半场时间

    public long getEventId() {
        return EventId;
    }

    public void setEventId(long eventId) {
        EventId = eventId;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    public long getLeagueId() {
        return LeagueId;
    }

    public void setLeagueId(long leagueId) {
        LeagueId = leagueId;
    }

    public String getLeagueName() {
        return LeagueName;
    }

    public void setLeagueName(String leagueName) {
        LeagueName = leagueName;
    }

    public long getTeamHId() {
        return TeamHId;
    }

    public void setTeamHId(long teamHId) {
        TeamHId = teamHId;
    }

    public long getTeamAId() {
        return TeamAId;
    }

    public void setTeamAId(long teamAId) {
        TeamAId = teamAId;
    }

    public String getTeamHName() {
        return TeamHName;
    }

    public void setTeamHName(String teamHName) {
        TeamHName = teamHName;
    }

    public String getTeamAName() {
        return TeamAName;
    }

    public void setTeamAName(String teamAName) {
        TeamAName = teamAName;
    }

    public long getMatchId() {
        return MatchId;
    }

    public void setMatchId(long matchId) {
        MatchId = matchId;
    }

    public int getTeamId() {
        return TeamId;
    }

    public void setTeamId(int teamId) {
        TeamId = teamId;
    }

    public int getHScore() {
        return HScore;
    }

    public void setHScore(int HScore) {
        this.HScore = HScore;
    }

    public int getAScore() {
        return AScore;
    }

    public void setAScore(int AScore) {
        this.AScore = AScore;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStatus(Date status) {
        EventTime = status;
    }

    public Date getEventTime() {
        return EventTime;
    }

    public Date getMatchTime() {
        return MatchTime;
    }

    public void setMatchTime(Date matchTime) {
        MatchTime = matchTime;
    }

    public Date getSecondHalfTime() {
        return SecondHalfTime;
    }

    public void setSecondHalfTime(Date secondHalfTime) {
        SecondHalfTime = secondHalfTime;
    }

    public Date getActualMatchTime() {
        return ActualMatchTime;
    }

    public void setActualMatchTime(Date actualMatchTime) {
        ActualMatchTime = actualMatchTime;
    }

    public Date getActualSecondHalfTime() {
        return ActualSecondHalfTime;
    }

    public void setActualSecondHalfTime(Date actualSecondHalfTime) {
        ActualSecondHalfTime = actualSecondHalfTime;
    }
}

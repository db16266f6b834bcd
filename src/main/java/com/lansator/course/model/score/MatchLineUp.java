/*
 * Models a match lineup payload. The outer object holds one DataBean with the formation string for
 * each side, an int forecast, two lists of HomeAway pairs, and the home and away players grouped
 * into nested lists. HomeAway pairs one home Player with one away Player, and a Player can carry a
 * Substitutes record. Nothing here derives or checks a value, so any getter returns null when its
 * key was missing from the parsed JSON.
 */
package com.lansator.course.model.score;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.model.ABaseModel;

import java.util.List;

public class MatchLineUp extends ABaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * The home and away formations are kept as raw strings and never split or validated here,
         * so code that reads them must handle null or unexpected text.
         */
        private String hformation;
        private String aformation;
        private int forecast;
        /**
         * The JSON key "players_0" fills subTeam. The field name does not show which array feeds
         * it, so keep this annotation if the field is renamed.
         */
        @SerializedName("players_0")
        private List<HomeAway> subTeam;
        /**
         * The JSON key "players_3" fills mainTeam. Without the annotation Gson would look for a
         * key named mainTeam and leave this list null.
         */
        @SerializedName("players_3")
        private List<HomeAway> mainTeam;
        /**
         * The "hplayers" array is an array of arrays, and each inner list is one group of home
         * players. The grouping and order come straight from the JSON, since nothing here sorts or
         * regroups them.
         */
        @SerializedName("hplayers")
        private List<List<Player>> homeTeam;
        /**
         * The "aplayers" array has the same nested shape as homeTeam, one inner list per group of
         * away players.
         */
        @SerializedName("aplayers")
        private List<List<Player>> awayTeam;

        public String getHformation() {
            return hformation;
        }

        public void setHformation(String hformation) {
            this.hformation = hformation;
        }

        public String getAformation() {
            return aformation;
        }

        public void setAformation(String aformation) {
            this.aformation = aformation;
        }

        public int getForecast() {
            return forecast;
        }

        public void setForecast(int forecast) {
            this.forecast = forecast;
        }

        public List<List<Player>> getHomeTeam() {
            return homeTeam;
        }

        public void setHomeTeam(List<List<Player>> homeTeam) {
            this.homeTeam = homeTeam;
        }

        public List<List<Player>> getAwayTeam() {
            return awayTeam;
        }

        public void setAwayTeam(List<List<Player>> awayTeam) {
            this.awayTeam = awayTeam;
        }

        public List<HomeAway> getMainTeam() {
            return mainTeam;
        }

        public void setMainTeam(List<HomeAway> mainTeam) {
            this.mainTeam = mainTeam;
        }

        public List<HomeAway> getSubTeam() {
            return subTeam;
        }

        public void setSubTeam(List<HomeAway> subTeam) {
            this.subTeam = subTeam;
        }
    }

    /**
     * One row of a side-by-side pairing. Either side can be null when the JSON entry has no home
     * or away object, so check both before use.
     */
    public static class HomeAway {
        private Player home;

        private Player away;

        public Player getHome() {
            return home;
        }

        public void setHome(Player home) {
            this.home = home;
        }

        public Player getAway() {
            return away;
        }

        public void setAway(Player away) {
            this.away = away;
        }
    }

    /**
     * Hangs off a Player. All three values are strings, including upshirtno, so no numeric parsing
     * or range check happens here.
     */
    public static class Substitutes {
        private String upid;
        private String upname;
        private String upshirtno;

        public String getUpshirtno() {
            return upshirtno;
        }

        public void setUpshirtno(String upshirtno) {
            this.upshirtno = upshirtno;
        }

        public String getUpid() {
            return upid;
        }

        public void setUpid(String upid) {
            this.upid = upid;
        }

        public String getUpname() {
            return upname;
        }

        public void setUpname(String upname) {
            this.upname = upname;
        }
    }

    /**
     * Shared by MatchLineUp, MathTeamTeam and Team, so a change to its fields changes what all
     * three hold.
     */
    public static class Player {
        /**
         * The capitalised names Id, Name, ShitNo, Pos and Status match the JSON keys under Gson's
         * default mapping. Changing their case breaks that mapping, even though the setters take
         * lowercase parameters.
         */
        private String Id;
        private String Name;
        private String ShitNo;// 队员的号
        /**
         * Pos and Status are plain ints, so a missing key leaves 0 and cannot be told apart from
         * an explicit 0.
         */
        private int Pos;
        private int Status;
        private String gold;
        /**
         * The JSON key is "PosDesc" while the field is spelled Posdesc. The annotation bridges the
         * case difference.
         */
        @SerializedName("PosDesc")
        private String Posdesc;
        private Substitutes substitutes;

        /**
         * Gson fills this only if the JSON carries a teamType key. Otherwise it stays 0 until
         * setTeamType is called.
         */
        private int teamType;


        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getShitNo() {
            return ShitNo;
        }

        public void setShitNo(String shitNo) {
            ShitNo = shitNo;
        }

        public int getPos() {
            return Pos;
        }

        public void setPos(int pos) {
            Pos = pos;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }


        public String getPosdesc() {
            return Posdesc;
        }

        public void setPosdesc(String posdesc) {
            Posdesc = posdesc;
        }

        public Substitutes getSubstitutes() {
            return substitutes;
        }

        public void setSubstitutes(Substitutes substitutes) {
            this.substitutes = substitutes;
        }

        public int getTeamType() {
            return teamType;
        }

        public void setTeamType(int teamType) {
            this.teamType = teamType;
        }
    }
}

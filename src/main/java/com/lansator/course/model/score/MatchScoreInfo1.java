/*
 * Wraps a single match score row in the Data field of an ABaseModel response. DataEntity repeats
 * most of MatchScoreInfo's fields but has no jsInfo, HasKa, liveId, analysis flag, team ids or
 * like counts. Of its two flags and live fields, only isAttention, ids, time, images, scores,
 * status and game time have setters. The one derived value is getShowStatus.
 */
package com.lansator.course.model.score;

import android.text.TextUtils;

import com.lansator.course.model.ABaseModel;

public class MatchScoreInfo1 extends ABaseModel {

    /**
     * Read by name as "Data"; keep the capital letter for the default Gson mapping.
     */
    private DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public static class DataEntity {
        /**
         * 是否展示比分
         */
        private boolean ShowScore;

        public boolean isShowScore() {
            return ShowScore;
        }

        /**
         * An int, unlike the string ids in MatchingEvent, so a missing key reads as 0.
         */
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
            // Prefers GameTime whenever it is non-empty. For example, GameTime "" with Status "2"
            // gives "2", and GameTime "67'" gives "67'".
            return TextUtils.isEmpty(GameTime) ? Status : GameTime;
        }

        /**
         * Hname, Aname, HasLive, LeagueName and LiveUrl have getters only and cannot be changed
         * after population.
         */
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
         * The only flag here with a setter, so it can be flipped locally, for example after a
         * follow action, without reloading.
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
         * The initialiser matches the boolean default, and there is no setter.
         */
        private boolean HasTj = false;

        public boolean hasTj() {
            return HasTj;
        }
    }
}

package com.lansator.sportsapp.model.score;

public class MatchScoreInfo extends com.lansator.course.model.score.MatchScoreInfo {

    public static class DataEntity {
        private String hname;
        private String aname;
        private String hTeamId;
        private String aTeamId;
        private String HImg;
        private String aimg;
        private String matchTime;
        private String leagueName;
        private boolean attention;
        private boolean showScore;
        private String HScore;
        private String AScore;
        private int HLike;
        private int ALike;

        public String getHname() {
            return hname;
        }

        public String getAname() {
            return aname;
        }

        public String gethTeamId() {
            return hTeamId;
        }

        public String getaTeamId() {
            return aTeamId;
        }

        public String getHImg() {
            return HImg;
        }

        public String getAimg() {
            return aimg;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public boolean isAttention() {
            return attention;
        }

        public boolean isShowScore() {
            return showScore;
        }

        public String getHScore() {
            return HScore;
        }

        public String getAScore() {
            return AScore;
        }

        public int getHLike() {
            return HLike;
        }

        public int getALike() {
            return ALike;
        }
        // FIXME method hasTj() assign:boolean com/lansator/sportsapp/biz/matchscorepage/analysis/MatchResultAnalysisFragment.java:276
        // FIXME method hasLive() bool com/lansator/bst/biz/match/MatchInfoFragment.java:478
    }
}

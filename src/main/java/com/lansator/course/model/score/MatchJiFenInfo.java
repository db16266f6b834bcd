/*
 * Models a response extending ABaseModel in which Data is a list of DataBean groups, each with a
 * team name, a team image and a list of ListBean rows. Each ListBean row holds its values as
 * strings. The getters for rank, the ids, the counts, goal and fumble, goalDifferenc, score, the
 * three rates and the two averages pass the stored text through NumberUtils.formatNumber on every
 * read. Name, team and league names and images are returned as stored. Setters store exactly what
 * they receive.
 */
package com.lansator.course.model.score;

import com.lansator.course.utils.NumberUtils;
import com.lansator.course.model.ABaseModel;

import java.util.List;

public class MatchJiFenInfo extends ABaseModel {

    /**
     * Data is null until set and is returned as the same list object, so callers that change it
     * change this model.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * The group's teamName and teamImg are separate from the teamName and teamImg on each
         * ListBean row; setting one does not update the other.
         */
        private String teamName;
        private String teamImg;
        private List<ListBean> list;

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getTeamImg() {
            return teamImg;
        }

        public void setTeamImg(String teamImg) {
            this.teamImg = teamImg;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * All 21 row fields are strings: 16 are reformatted on read and 5 are not, so a new
             * field's getter decides which group it joins.
             */
            private String name;
            private String rank;
            private String teamId;
            private String teamName;
            private String teamImg;
            private String leagueId;
            private String leagueName;
            private String leagueImg;
            private String matchCount;
            private String winCount;
            private String drawCount;
            private String lostCount;
            private String goal;
            private String fumble;
            private String goalDifferenc;
            private String score;
            private String winRate;
            private String drawRate;
            private String lostRate;
            private String avgGoal;
            private String avgFumble;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRank() {
                // Nothing is cached: each call formats the stored rank again, and a null rank is
                // handed to NumberUtils.formatNumber as is.
                return NumberUtils.formatNumber(rank);
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getTeamId() {
                // teamId and leagueId go through the same formatter as the counts, so the id text
                // returned can differ from the text stored.
                return NumberUtils.formatNumber(teamId);
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getTeamImg() {
                return teamImg;
            }

            public void setTeamImg(String teamImg) {
                this.teamImg = teamImg;
            }

            public String getLeagueId() {
                return NumberUtils.formatNumber(leagueId);
            }

            public void setLeagueId(String leagueId) {
                this.leagueId = leagueId;
            }

            public String getLeagueName() {
                return leagueName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            public String getLeagueImg() {
                return leagueImg;
            }

            public void setLeagueImg(String leagueImg) {
                this.leagueImg = leagueImg;
            }

            public String getMatchCount() {
                // matchCount, winCount, drawCount and lostCount are each formatted independently;
                // nothing here checks that the last three add up to matchCount.
                return NumberUtils.formatNumber(matchCount);
            }

            public void setMatchCount(String matchCount) {
                this.matchCount = matchCount;
            }

            public String getWinCount() {
                return NumberUtils.formatNumber(winCount);
            }

            public void setWinCount(String winCount) {
                this.winCount = winCount;
            }

            public String getDrawCount() {
                return NumberUtils.formatNumber(drawCount);
            }

            public void setDrawCount(String drawCount) {
                this.drawCount = drawCount;
            }

            public String getLostCount() {
                return NumberUtils.formatNumber(lostCount);
            }

            public void setLostCount(String lostCount) {
                this.lostCount = lostCount;
            }

            public String getGoal() {
                // goal and fumble are stored separately from goalDifferenc; that getter does not
                // compute the difference, it formats whatever text was set.
                return NumberUtils.formatNumber(goal);
            }

            public void setGoal(String goal) {
                this.goal = goal;
            }

            public String getFumble() {
                return NumberUtils.formatNumber(fumble);
            }

            public void setFumble(String fumble) {
                this.fumble = fumble;
            }

            public String getGoalDifferenc() {
                return NumberUtils.formatNumber(goalDifferenc);
            }

            public void setGoalDifferenc(String goalDifferenc) {
                this.goalDifferenc = goalDifferenc;
            }

            public String getScore() {
                // score is returned formatted, not computed from the win, draw and lost counts.
                return NumberUtils.formatNumber(score);
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getWinRate() {
                // The three rates are formatted as stored and none is derived from the counts, so
                // they are only as consistent as the text that was set.
                return NumberUtils.formatNumber(winRate);
            }

            public void setWinRate(String winRate) {
                this.winRate = winRate;
            }

            public String getDrawRate() {
                return NumberUtils.formatNumber(drawRate);
            }

            public void setDrawRate(String drawRate) {
                this.drawRate = drawRate;
            }

            public String getLostRate() {
                return NumberUtils.formatNumber(lostRate);
            }

            public void setLostRate(String lostRate) {
                this.lostRate = lostRate;
            }

            public String getAvgGoal() {
                // avgGoal and avgFumble are likewise stored text, not goal or fumble divided by
                // matchCount.
                return NumberUtils.formatNumber(avgGoal);
            }

            public void setAvgGoal(String avgGoal) {
                this.avgGoal = avgGoal;
            }

            public String getAvgFumble() {
                return NumberUtils.formatNumber(avgFumble);
            }

            public void setAvgFumble(String avgFumble) {
                this.avgFumble = avgFumble;
            }
        }
    }
}

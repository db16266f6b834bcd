/*
 * Models a match-history response extending ABaseModel. Data holds two ListBean sections of the
 * same shape, allList and haList. Each ListBean carries team names, the HWin, Draw and AWin
 * summary values, and a list of MatchListBean rows with names, time, league and scores for each
 * match. Setters store the raw strings, while the getters for HWin, Draw, AWin, HScore and AScore
 * pass them through NumberUtils.formatNumber on every read. What those getters return may
 * therefore differ from what was set.
 */
package com.lansator.course.model.score;

import com.lansator.course.utils.NumberUtils;
import com.lansator.course.model.ABaseModel;

import java.util.List;

public class MatchAnalysisHis extends ABaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * allList and haList are independent; either may be null when not set, and both follow the
         * same ListBean formatting rules.
         */
        private ListBean allList;
        private ListBean haList;

        public ListBean getAllList() {
            return allList;
        }

        public void setAllList(ListBean allList) {
            this.allList = allList;
        }

        public ListBean getHaList() {
            return haList;
        }

        public void setHaList(ListBean haList) {
            this.haList = haList;
        }

        public static class ListBean {

            /**
             * The names are returned unchanged, unlike the three summary values below.
             */
            private String Hname;
            private String Aname;
            private String HWin;
            private String Draw;
            private String AWin;
            private List<MatchListBean> MatchList;

            public String getHname() {
                return Hname;
            }

            public void setHname(String Hname) {
                this.Hname = Hname;
            }

            public String getAname() {
                return Aname;
            }

            public void setAname(String Aname) {
                this.Aname = Aname;
            }

            /**
             * Formatting happens at read time and nothing is cached, so each call reformats the
             * stored string.
             */
            public String getHWin() {
                return NumberUtils.formatNumber(HWin);
            }

            public void setHWin(String HWin) {
                this.HWin = HWin;
            }

            public String getDraw() {
                return NumberUtils.formatNumber(Draw);
            }

            public void setDraw(String Draw) {
                this.Draw = Draw;
            }

            public String getAWin() {
                return NumberUtils.formatNumber(AWin);
            }

            public void setAWin(String AWin) {
                this.AWin = AWin;
            }

            /**
             * Returns the stored list itself, so changes made by the caller are seen by this
             * object.
             */
            public List<MatchListBean> getMatchList() {
                return MatchList;
            }

            public void setMatchList(List<MatchListBean> MatchList) {
                this.MatchList = MatchList;
            }

            public static class MatchListBean {

                /**
                 * MatchID and MatchTime stay strings and are returned as stored; only the two
                 * scores are reformatted.
                 */
                private String MatchID;
                private String MatchTime;
                private String LeagueName;
                private String Hname;
                private String Aname;
                private String HScore;
                private String AScore;

                public String getMatchID() {
                    return MatchID;
                }

                public void setMatchID(String MatchID) {
                    this.MatchID = MatchID;
                }

                public String getMatchTime() {
                    return MatchTime;
                }

                public void setMatchTime(String MatchTime) {
                    this.MatchTime = MatchTime;
                }

                public String getLeagueName() {
                    return LeagueName;
                }

                public void setLeagueName(String LeagueName) {
                    this.LeagueName = LeagueName;
                }

                public String getHname() {
                    return Hname;
                }

                public void setHname(String Hname) {
                    this.Hname = Hname;
                }

                public String getAname() {
                    return Aname;
                }

                public void setAname(String Aname) {
                    this.Aname = Aname;
                }

                /**
                 * HScore and AScore go through the same NumberUtils.formatNumber call as the
                 * summary values, so both sides of a row follow one rule.
                 */
                public String getHScore() {
                    return NumberUtils.formatNumber(HScore);
                }

                public void setHScore(String HScore) {
                    this.HScore = HScore;
                }

                public String getAScore() {
                    return NumberUtils.formatNumber(AScore);
                }

                public void setAScore(String AScore) {
                    this.AScore = AScore;
                }
            }
        }
    }
}

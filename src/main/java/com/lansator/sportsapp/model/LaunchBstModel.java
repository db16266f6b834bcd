/*
 * Holds two match lists, matchList and liveList, of the shared MatchListEntity type, alongside
 * matchDate and number. A match can carry per-company odds as CompanysData, which in turn holds
 * OddsListEntity rows, and a SaleCloseTimeEntity. Most fields are read-only. Only checkBoxState,
 * matchDate, viewType, live and number on a match, and checkBoxState on a company, have setters,
 * so only those can change after the data arrives.
 */
package com.lansator.sportsapp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The top-level class is not Serializable; only the nested entity types are.
 */
public class LaunchBstModel {
    /**
     * Both lists use MatchListEntity, so code that handles a match row works for either list.
     */
    private List<MatchListEntity> matchList;
    private List<MatchListEntity> liveList;
    /**
     * This matchDate is separate from each match's own matchDate, which has a setter and can be
     * changed per row.
     */
    private String matchDate;
    private int number;

    public List<MatchListEntity> getMatchList() {
        return matchList;
    }

    public List<MatchListEntity> getLiveList() {
        return liveList;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Odds of one company for a match. checkBoxState is its one mutable field; the rest are fixed
     * once filled.
     */
    public static class CompanysData implements Serializable {
        private int checkBoxState;
        private List<CompanysData.OddsListEntity> oddsList;
        private int companyId;
        private String companyName;

        public int getCheckBoxState() {
            return checkBoxState;
        }

        public void setCheckBoxState(int checkBoxState) {
            this.checkBoxState = checkBoxState;
        }

        public List<CompanysData.OddsListEntity> getOddsList() {
            return oddsList;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        /**
         * One odds row. All nine fields are Strings, so values come in and go out as text, with no
         * rounding or parsing here.
         */
        public static class OddsListEntity implements Serializable {
            private String type;
            private String HOdds;
            private String concede;
            private String AOdds;
            private String HAsc;
            private String AASC;
            private String CASC;
            private String concedeName;
            private String concedeVal;

            public String getType() {
                return type;
            }

            public String getHOdds() {
                return HOdds;
            }

            public String getConcede() {
                return concede;
            }

            public String getAOdds() {
                return AOdds;
            }

            public String getHAsc() {
                return HAsc;
            }

            public String getAASC() {
                return AASC;
            }

            public String getCASC() {
                return CASC;
            }

            public String getConcedeName() {
                return concedeName;
            }

            public String getConcedeVal() {
                return concedeVal;
            }
        }
    }

    /**
     * One match row. Unset ints read 0, booleans false and objects null. Serializing it also
     * writes its companys list, each company's odds rows and saleCloseTime.
     */
    public static class MatchListEntity implements Serializable {
        private int matchId;
        private String matchDate;
        private int viewType;
        private int checkBoxState;
        private String leagueName;
        private String endTime;
        private String gameTime;
        private String teamHName;
        private String teamAName;
        /**
         * Because the field name starts with a lower-case h, its getter is gethTeamImg, not
         * getHTeamImg; aTeamImg likewise has getaTeamImg.
         */
        private String hTeamImg;
        private String aTeamImg;
        private boolean viewColor;
        private String rq;
        /**
         * The three Rq odds sit beside WOdds, DOdds and LOdds. All six are Strings returned
         * unchanged.
         */
        private String WOddsRq;
        private String DOddsRq;
        private String LOddsRq;
        private String WOdds;
        private String DOdds;
        private String LOdds;
        private List<CompanysData> companys;
        /**
         * live and hasLiv are two separate flags, and only live has a setter.
         */
        private boolean live;
        private String tjCount;
        private String startShortDateStr;
        private String HHalfScore;
        private String AHalfScore;
        private boolean hasLiv;
        private String HScore;
        private String AScore;
        private String HRank;
        private String ARank;
        private int teamHId;
        private int teamAId;
        /**
         * saleCloseTime, an object wrapping an int, and saleCloseTimeStr are both kept, and
         * neither is derived from the other here.
         */
        private MatchListEntity.SaleCloseTimeEntity saleCloseTime;
        /**
         * Separate from the top-level number, and it can be set per row.
         */
        private int number;
        private String saleCloseTimeStr;
        private boolean hasGuess;

        public int getMatchId() {
            return matchId;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public void setMatchDate(String matchDate) {
            this.matchDate = matchDate;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getCheckBoxState() {
            return checkBoxState;
        }

        public void setCheckBoxState(int checkBoxState) {
            this.checkBoxState = checkBoxState;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGameTime() {
            return gameTime;
        }

        public String getTeamHName() {
            return teamHName;
        }

        public String getTeamAName() {
            return teamAName;
        }

        public String gethTeamImg() {
            return hTeamImg;
        }

        public String getaTeamImg() {
            return aTeamImg;
        }

        public boolean isViewColor() {
            return viewColor;
        }

        public String getRq() {
            return rq;
        }

        public String getWOddsRq() {
            return WOddsRq;
        }

        public String getDOddsRq() {
            return DOddsRq;
        }

        public String getLOddsRq() {
            return LOddsRq;
        }

        public String getWOdds() {
            return WOdds;
        }

        public String getDOdds() {
            return DOdds;
        }

        public String getLOdds() {
            return LOdds;
        }

        public List<CompanysData> getCompanys() {
            return companys;
        }

        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public String getTjCount() {
            return tjCount;
        }

        public String getStartShortDateStr() {
            return startShortDateStr;
        }

        public String getHHalfScore() {
            return HHalfScore;
        }

        public String getAHalfScore() {
            return AHalfScore;
        }

        public boolean isHasLiv() {
            return hasLiv;
        }

        public String getHScore() {
            return HScore;
        }

        public String getAScore() {
            return AScore;
        }

        public String getHRank() {
            return HRank;
        }

        public String getARank() {
            return ARank;
        }

        public int getTeamHId() {
            return teamHId;
        }

        public int getTeamAId() {
            return teamAId;
        }

        public MatchListEntity.SaleCloseTimeEntity getSaleCloseTime() {
            return saleCloseTime;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getSaleCloseTimeStr() {
            return saleCloseTimeStr;
        }

        /**
         * Whether the match also has a crazy-guess game.
         */
        public boolean hasGuess() {
            return hasGuess;
        }

        /**
         * Wraps a single int time, which reads 0 when missing.
         */
        public static class SaleCloseTimeEntity implements Serializable {
            private int time;

            public int getTime() {
                return time;
            }
        }
    }
}

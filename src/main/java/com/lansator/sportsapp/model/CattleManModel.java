/*
 * Holds one page of a talent list: the entries, a status code, a message and a hasNext flag
 * telling whether more follow. Unlike most models here it declares its own status and msg instead
 * of extending ABaseModel. Each entry gives a talent's name, specialty, price, level, win figures,
 * ranks and last-match summary. The read flag and match count have setters and can be changed in
 * place; the rest is read-only.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class CattleManModel {
    /**
     * Null when no list was set; the getter returns the list itself, so removing entries through
     * it changes this page.
     */
    private List<DataEntity> data;
    private int status;
    /**
     * The getter returns false when the field was never set, the same value a final page gives.
     */
    private boolean hasNext;
    private String msg;

    public List<DataEntity> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataEntity {
        private String name;
        private String speciality;
        /**
         * With matchInfoCount, this is one of only two entry values with a setter, so both can be
         * updated on a listed entry without fetching the page again.
         */
        private boolean read;
        private String price;
        private String img;
        private int level;
        private String levelImg;
        private String winCount;
        private String winWeek;
        /**
         * winMonth is an int while winWeek and winTwoWeek are strings, so only winMonth can be
         * compared as a number without parsing.
         */
        private int winMonth;
        private String winTwoWeek;
        private String lastMatchInfo;
        private String memberId;
        private int playerType;
        private String lotteryName;
        private String lastMatchGameTime;
        private String lastMatchScore;
        private int matchInfoCount;
        private String needConfirm;
        private String productId;
        /**
         * messageId is a string here, unlike the long messageId in BstNiuProductItem and
         * BstProductInfoItem.
         */
        private String messageId;
        private String trend;
        private String weekRankStr;
        private String monthRankStr;
        private String lastMatchOdds;
        private String tjDesc;
        private String matchRead;
        private String win8log;
        /**
         * redRank and winRank are separate flags read through isRedRank and isWinRank; nothing
         * here ties them, so both may be true at once.
         */
        private boolean redRank;
        private boolean winRank;
        private String rank;

        public String getName() {
            return name;
        }

        public String getSpeciality() {
            return speciality;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getPrice() {
            return price;
        }

        public String getImg() {
            return img;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelImg() {
            return levelImg;
        }

        public String getWinCount() {
            return winCount;
        }

        public String getWinWeek() {
            return winWeek;
        }

        public int getWinMonth() {
            return winMonth;
        }

        public String getWinTwoWeek() {
            return winTwoWeek;
        }

        public String getLastMatchInfo() {
            return lastMatchInfo;
        }

        public String getMemberId() {
            return memberId;
        }

        public int getPlayerType() {
            return playerType;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public String getLastMatchGameTime() {
            return lastMatchGameTime;
        }

        public String getLastMatchScore() {
            return lastMatchScore;
        }

        public int getMatchInfoCount() {
            return matchInfoCount;
        }

        public void setMatchInfoCount(int matchInfoCount) {
            this.matchInfoCount = matchInfoCount;
        }

        public String getNeedConfirm() {
            return needConfirm;
        }

        public String getProductId() {
            return productId;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getTrend() {
            return trend;
        }

        public String getWeekRankStr() {
            return weekRankStr;
        }

        public String getMonthRankStr() {
            return monthRankStr;
        }

        public String getLastMatchOdds() {
            return lastMatchOdds;
        }

        public String getTjDesc() {
            return tjDesc;
        }

        public String getMatchRead() {
            return matchRead;
        }

        public String getWin8log() {
            return win8log;
        }

        public boolean isRedRank() {
            return redRank;
        }

        public boolean isWinRank() {
            return winRank;
        }

        public String getRank() {
            return rank;
        }
    }
}

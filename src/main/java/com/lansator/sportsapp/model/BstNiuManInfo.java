/*
 * Describes one talent's profile as a response body: the inherited base fields plus a data record
 * with name, avatar and level images, rank, win, buy and profit figures, and a few flags. Most
 * values are read-only. The display-win, read, good, description and hot values have setters and
 * can be changed in place. The two boolean pairs are kept in step by their setters, and the
 * getters read the field without the is prefix.
 */
package com.lansator.sportsapp.model;

public class BstNiuManInfo extends ABaseModel {
    /**
     * Stays null until filled; getData returns it as is, so callers must handle null before
     * reading the profile.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Twin of displayWin: setIsDisplayWin writes both fields, but isDisplayWin() reads only
         * displayWin.
         */
        private boolean isDisplayWin;
        private boolean displayWin;
        private String desc;
        /**
         * Twin of read: setIsRead writes both fields, but isRead() reads only read.
         */
        private boolean isRead;
        private boolean read;
        private String account;
        private int level;
        private String levelImg;
        private String img;
        private boolean hasNews;
        private String name;
        private String number;
        private String integral;
        private int rural;
        private String rural_Rank;
        /**
         * Counts such as readCount, winCount and buyCount are held as strings, so they are shown
         * as given and must be parsed before any arithmetic.
         */
        private String readCount;
        private String good;
        private String winCount;
        private String buyCount;
        private boolean isGood;
        private String shopUrl;
        private String monthRankStr;
        private String win10Log;
        private String profit7;
        private String profitWeek;
        private int hot;
        private String memberId;

        /**
         * Writes the same value into both fields so either name holds it; for example,
         * setIsDisplayWin(true) makes isDisplayWin() return true.
         */
        public void setIsDisplayWin(boolean isDisplayWin) {
            this.isDisplayWin = isDisplayWin;
            this.displayWin = isDisplayWin;
        }

        public boolean isDisplayWin() {
            return displayWin;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
            this.read = isRead;
        }

        public boolean isRead() {
            return read;
        }

        public String getAccount() {
            return account;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelImg() {
            return levelImg;
        }

        public String getImg() {
            return img;
        }

        public boolean isHasNews() {
            return hasNews;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getIntegral() {
            return integral;
        }

        public int getRural() {
            return rural;
        }

        public String getRural_Rank() {
            return rural_Rank;
        }

        public String getReadCount() {
            return readCount;
        }

        public String getGood() {
            return good;
        }

        /**
         * Reads the isGood field directly; unlike display-win and read there is no second field,
         * and setIsGood writes only this one.
         */
        public boolean isGood() {
            return isGood;
        }

        public String getWinCount() {
            return winCount;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public void setIsGood(boolean isGood) {
            this.isGood = isGood;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public String getMonthRankStr() {
            return monthRankStr;
        }

        public String getWin10Log() {
            return win10Log;
        }

        public String getProfit7() {
            return profit7;
        }

        public String getProfitWeek() {
            return profitWeek;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}

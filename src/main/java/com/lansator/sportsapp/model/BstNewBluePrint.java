/*
 * Holds one record about a match message: its content, product and message ids, date, the two team
 * names, league and price, all as read-only values. The outer class has no state of its own and
 * only groups the nested record.
 */
package com.lansator.sportsapp.model;

public class BstNewBluePrint {

    /**
     * Every field is read through a getter and nothing in this class assigns it, so an instance
     * left unfilled returns null strings and zero ids.
     */
    public static class DataEntity {
        private String content;
        private int productId;
        private long messageId;
        private String date;
        private String cpNo;
        private String HTeam;
        private String ATeam;
        private String league;
        private String price;

        public String getContent() {
            return content;
        }

        public int getProductId() {
            return productId;
        }

        public long getMessageId() {
            return messageId;
        }

        public String getDate() {
            return date;
        }

        public String getCpNo() {
            return cpNo;
        }

        public String getHTeam() {
            return HTeam;
        }

        public String getATeam() {
            return ATeam;
        }

        public String getLeague() {
            return league;
        }

        public String getPrice() {
            return price;
        }
    }
}

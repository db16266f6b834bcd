/*
 * The outer class holds nothing itself; the fields of one chatroom entry sit in the nested
 * DataEntity. Every field is private with a getter and no setter, so values arrive only through
 * reflection-based filling.
 */
package com.lansator.sportsapp.model;

public class ChatRoomModel {

    /**
     * hasConnect, hasGraphicLive and liveStatus are ints, not booleans, so callers branch on
     * numeric values rather than true or false.
     */
    public static class DataEntity {
        private long id;
        private int hasConnect;
        private int hasGraphicLive;
        private String smallCover;
        private String title;
        private String summary;
        private int liveStatus;

        public long getId() {
            return id;
        }

        public int getHasConnect() {
            return hasConnect;
        }

        public int getHasGraphicLive() {
            return hasGraphicLive;
        }

        public String getSmallCover() {
            return smallCover;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public int getLiveStatus() {
            return liveStatus;
        }
    }
}

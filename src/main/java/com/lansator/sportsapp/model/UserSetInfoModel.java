/*
 * Holds a user's settings under ABaseModel: five int switches, share title, description, image and
 * URL, a receive count and a language code.
 */
package com.lansator.sportsapp.model;

public class UserSetInfoModel extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The switches are plain ints, not booleans; this class gives no meaning to particular
         * values, so callers must agree on the codes.
         */
        private int noDisturb;
        private int msgPush;
        private int onlyAttention;
        private int goalSound;
        private int goalShock;
        /**
         * The four share fields are separate strings; none is checked, so any of them may be null.
         */
        private String shareTitle;
        private String shareDesc;
        private String shareImg;
        private String shareUrl;
        /**
         * A string, unlike the int fields, so it needs parsing before use as a number.
         */
        private String receiveCount;
        private int language;

        public int getNoDisturb() {
            return noDisturb;
        }

        public int getMsgPush() {
            return msgPush;
        }

        public int getOnlyAttention() {
            return onlyAttention;
        }

        public int getGoalSound() {
            return goalSound;
        }

        public int getGoalShock() {
            return goalShock;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getReceiveCount() {
            return receiveCount;
        }

        public int getLanguage() {
            return language;
        }
    }
}

/*
 * Lists entries that each have a cover, number, title, summary, address, date, int status, a URL
 * and a list of buttons. Each button carries a chatroom id, a URL and a title, so one entry can
 * offer several actions. All values are read-only; status is an int and date a string, and callers
 * interpret both.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class GoodWaveModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * conver is read through getConver, and both keep this spelling, so callers of the getter
         * depend on it.
         */
        private String conver;
        private String number;
        private String title;
        private String summary;
        private String address;
        private String date;
        private int status;
        /**
         * button is null when absent and may be empty, so code that iterates it checks for both
         * first.
         */
        private List<DataEntity.ButtonEntity> button;
        private String activityUrl;

        public String getConver() {
            return conver;
        }

        public String getNumber() {
            return number;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getAddress() {
            return address;
        }

        public String getDate() {
            return date;
        }

        public int getStatus() {
            return status;
        }

        public List<DataEntity.ButtonEntity> getButton() {
            return button;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public static class ButtonEntity {
            /**
             * This field is spelled chatRoomId, with a capital R, unlike chatroomId in
             * ChatMatchMolde, so the two do not match by name.
             */
            private String chatRoomId;
            private String url;
            private String buttonTitle;

            public String getChatRoomId() {
                return chatRoomId;
            }

            public String getUrl() {
                return url;
            }

            public String getButtonTitle() {
                return buttonTitle;
            }
        }
    }
}

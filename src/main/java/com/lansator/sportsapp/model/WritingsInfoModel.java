/*
 * Holds one article: ABaseModel's fields plus a data block with its title, content and addTime.
 * All three are kept as strings, and addTime is not parsed as a date.
 */
package com.lansator.sportsapp.model;

public class WritingsInfoModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private String content;
        private String addTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}

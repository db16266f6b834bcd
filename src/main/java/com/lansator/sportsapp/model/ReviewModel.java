/*
 * A list of replay entries under ABaseModel, each with title, summary, cover and media link.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ReviewModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * All four fields are read-only strings and any of them may be null.
     */
    public static class DataEntity {
        private String title;
        private String summary;
        private String cover;
        /** The replay's media link, which the room plays when the replay is tapped. */
        private String mediaUrl;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getCover() {
            return cover;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }
    }
}

/*
 * On top of ABaseModel, data holds one item: url, id, mediaType, a lastUpdate Date, authorType,
 * title, viewCount and an author with headImg and expertName. All fields are read-only.
 */
package com.lansator.sportsapp.model;

import java.util.Date;

public class LiveCountModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String url;
        private String id;
        private String mediaType;
        /**
         * Stored as a Date, so whatever fills the object must convert the incoming value; it is
         * null when absent.
         */
        private Date lastUpdate;
        private String authorType;
        private String title;
        /**
         * The author is a nested object, so getAuthor() can be null while the other fields are
         * set. Check it before reading headImg or expertName.
         */
        private DataEntity.AuthorEntity author;
        /**
         * Kept as a String and returned exactly as received.
         */
        private String viewCount;

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }

        public String getMediaType() {
            return mediaType;
        }

        public Date getLastUpdate() {
            return lastUpdate;
        }

        public String getAuthorType() {
            return authorType;
        }

        public String getTitle() {
            return title;
        }

        public DataEntity.AuthorEntity getAuthor() {
            return author;
        }

        public String getViewCount() {
            return viewCount;
        }

        public static class AuthorEntity {
            private String headImg;
            private String expertName;

            public String getHeadImg() {
                return headImg;
            }

            public String getExpertName() {
                return expertName;
            }
        }
    }
}

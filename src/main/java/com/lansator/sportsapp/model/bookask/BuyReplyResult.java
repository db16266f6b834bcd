/*
 * Wraps a data object that holds a single mediaUrl string; getMediaUrl returns null when the field
 * was never filled.
 */
package com.lansator.sportsapp.model.bookask;

import com.lansator.sportsapp.model.ABaseModel;

public class BuyReplyResult extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String mediaUrl;

        public String getMediaUrl() {
            return mediaUrl;
        }
    }
}

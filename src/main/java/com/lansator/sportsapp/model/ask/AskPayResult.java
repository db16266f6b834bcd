/*
 * Holds what a pay request returns: ABaseModel's fields and a data block with a media link.
 */
package com.lansator.sportsapp.model.ask;

import com.lansator.sportsapp.model.ABaseModel;

public class AskPayResult extends ABaseModel {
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

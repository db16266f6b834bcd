/*
 * Wraps a status code, a message and one DataEntity that holds a page of ExpertLiveDetailItem
 * entries with a hasNext flag for paging.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class MediaUploadModle {
    /**
     * Declared here because this class does not extend ABaseModel.
     */
    private int status;
    private DataEntity data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataEntity {
        private List<ExpertLiveDetailItem> list;
        private boolean hasNext;

        public List<ExpertLiveDetailItem> getList() {
            return list;
        }

        public boolean isHasNext() {
            return hasNext;
        }
    }
}

/*
 * Holds a page of article headings as a list of id, title and addTime entries. hasNext tells
 * whether another page can be requested.
 */
package com.lansator.sportsapp.model;

import java.io.Serializable;
import java.util.List;

public class WritingsModel extends ABaseModel {
    private List<DataEntity> data;
    private boolean hasNext;

    public List<DataEntity> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * Serializable, so its three string fields can be written with Java serialization.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String title;
        private String addTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}

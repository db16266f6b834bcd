/*
 * Wraps a list of DataEntity entries, each with an int groupId, a url, name and icon, a display
 * flag and a long leftTime. Nothing here assigns the fields, so absent values stay null, 0 or
 * false.
 */
package com.lansator.sportsapp.model.recommend;

import java.util.List;

public class RecommendPackageModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int groupId;
        private String url;
        private String name;
        /**
         * Reads false whenever the answer leaves it out.
         */
        private boolean display;
        private String icon;
        private long leftTime;

        public int getGroupId() {
            return groupId;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public boolean isDisplay() {
            return display;
        }

        public String getIcon() {
            return icon;
        }

        public long getLeftTime() {
            return leftTime;
        }
    }
}

/*
 * Holds a plain list of experts, each with an id string, an avatar and a name. It does not extend
 * ABaseModel, so nothing from that base type is inherited.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ExpertsListModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String expertId;
        private String headImg;
        private String expertName;

        public String getExpertId() {
            return expertId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getExpertName() {
            return expertName;
        }
    }
}

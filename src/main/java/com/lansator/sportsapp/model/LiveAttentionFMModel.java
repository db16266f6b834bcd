/*
 * On top of ABaseModel, wraps a DataEntity that holds a list of ExpertLiveInfoData and a hasNext
 * flag. Both are read-only, and hasNext is false unless set.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class LiveAttentionFMModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ExpertLiveInfoData> list;
        private boolean hasNext;

        public List<ExpertLiveInfoData> getList() {
            return list;
        }

        public boolean isHasNext() {
            return hasNext;
        }
    }
}

package com.lansator.sportsapp.model;

import java.util.List;

public class ExpertMoreReviewMode extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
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

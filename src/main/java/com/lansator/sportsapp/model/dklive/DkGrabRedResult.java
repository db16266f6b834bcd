package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class DkGrabRedResult extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String money;
        private String bagUrl;
        private String freeImg;
        private String freeUrl;
        private String status;
        private List<RecordEntity> record;

        public String getMoney() {
            return money;
        }

        public String getBagUrl() {
            return bagUrl;
        }

        public String getFreeImg() {
            return freeImg;
        }

        public String getFreeUrl() {
            return freeUrl;
        }

        public String getStatus() {
            return status;
        }

        public List<RecordEntity> getRecord() {
            return record;
        }
    }

    public static class RecordEntity {
        private String goals;
        private String num;
        private String totals;

        public String getGoals() {
            return goals;
        }

        public String getNum() {
            return num;
        }

        public String getTotals() {
            return totals;
        }
    }
}

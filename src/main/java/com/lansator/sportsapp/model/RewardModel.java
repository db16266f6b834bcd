package com.lansator.sportsapp.model;

import java.util.List;

public class RewardModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity.ValuesEntity> values;

        public List<DataEntity.ValuesEntity> getValues() {
            return values;
        }

        public static class ValuesEntity {
            private String id;
            private String label;

            public String getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}

package com.lansator.sportsapp.model.ask;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class AskAwardValues extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ValuesEntity> values;

        public List<ValuesEntity> getValues() {
            return values;
        }
    }

    public static class ValuesEntity {
        private String label;
        private String id;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}

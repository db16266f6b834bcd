package com.lansator.sportsapp.model;

import java.util.List;

public class AnswerMarkModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity.MarksEntity> marks;

        public List<DataEntity.MarksEntity> getMarks() {
            return marks;
        }

        public static class MarksEntity {
            private boolean type;
            private String mark;
            private String markId;

            public boolean isType() {
                return type;
            }

            public void setType(boolean type) {
                this.type = type;
            }

            public String getMark() {
                return mark;
            }

            public String getMarkId() {
                return markId;
            }
        }
    }
}

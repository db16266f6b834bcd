/*
 * Holds data whose marks list gives each entry a mark text, a mark id and a boolean type, with an
 * ArrayList as the declared list type.
 */
package com.lansator.sportsapp.model;

import java.util.ArrayList;

public class AnswerMarkModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private ArrayList<DataEntity.MarksEntity> marks;

        public ArrayList<DataEntity.MarksEntity> getMarks() {
            return marks;
        }

        public static class MarksEntity {
            private boolean type;
            private String mark;
            private String markId;

            public boolean isType() {
                return type;
            }

            /**
             * This is the only setter in the model, so type can be changed after the object is
             * built while mark and markId stay as received.
             */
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

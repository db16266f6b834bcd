/*
 * Holds a list of id and label pairs under ABaseModel, nested as data then values.
 */
package com.lansator.sportsapp.model;

import java.util.ArrayList;

public class RewardModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private ArrayList<DataEntity.ValuesEntity> values;

        /**
         * Returns the held list itself, so changes made through it change this entity.
         */
        public ArrayList<DataEntity.ValuesEntity> getValues() {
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

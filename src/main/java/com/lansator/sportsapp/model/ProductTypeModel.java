/*
 * Two option lists under data, matchList and orderList, each entry a name with a String type.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ProductTypeModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity.ListEntity> matchList;
        private List<DataEntity.ListEntity> orderList;

        public List<DataEntity.ListEntity> getMatchList() {
            return matchList;
        }

        public List<DataEntity.ListEntity> getOrderList() {
            return orderList;
        }

        /**
         * Both lists use this one entry type, so match and order options share it; type is a
         * String and must be compared with equals.
         */
        public static class ListEntity {
            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }
}

/*
 * Filter and sort option lists under data, each entry an id and a display name.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class NiuPlayeTopItem extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity.FilterListEntity> filterList;
        private List<DataEntity.SortListEntity> sortList;

        public List<DataEntity.FilterListEntity> getFilterList() {
            return filterList;
        }

        public List<DataEntity.SortListEntity> getSortList() {
            return sortList;
        }

        /**
         * Has the same fields as SortListEntity but is a separate type, so a list of one cannot be
         * passed where the other is expected.
         */
        public static class FilterListEntity {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            /**
             * The id is a String, so comparing ids needs equals, not ==.
             */
            public String getId() {
                return id;
            }
        }

        public static class SortListEntity {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}

/*
 * Read-only grouped data on top of ABaseModel: data holds titled DataEntity groups. Each group
 * lists ListEntity rows of id, rank, icon, name and popularity.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class HighestRatedModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        /**
         * A group's list may be null or empty when the incoming data has none, so callers check it
         * before iterating.
         */
        private List<DataEntity.ListEntity> list;

        public String getTitle() {
            return title;
        }

        public List<DataEntity.ListEntity> getList() {
            return list;
        }

        public static class ListEntity {
            private int id;
            /**
             * rank and popularity stay Strings, so no numeric parsing happens here. Only id is
             * numeric, and it reads 0 when absent.
             */
            private String rank;
            private String icon;
            private String name;
            private String popularity;

            public int getId() {
                return id;
            }

            public String getRank() {
                return rank;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getPopularity() {
                return popularity;
            }
        }
    }
}

/*
 * Holds data with one list of entries, each an image string and a description string, reached as
 * getData().getList(); every value is read-only here.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class AtlasData {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity.ListEntity> list;

        public List<DataEntity.ListEntity> getList() {
            return list;
        }

        public static class ListEntity {
            private String FIMG;
            private String FDESC;

            public String getFIMG() {
                return FIMG;
            }

            public String getFDESC() {
                return FDESC;
            }
        }
    }
}

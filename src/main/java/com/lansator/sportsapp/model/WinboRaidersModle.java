/*
 * Holds a grouped product response: a status and a message around a data block with a description
 * and a list of groups. Each group has a title, a description, a received flag, a list of
 * ExpertListData entries and a productIds string. Only getters are declared, so the values come
 * from whatever fills the private fields directly, such as a JSON parser.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class WinboRaidersModle {
    private int status;
    private DataEntity data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataEntity {
        private String desc;
        private List<DataEntity.GroupListEntity> groupList;

        public String getDesc() {
            return desc;
        }

        public List<DataEntity.GroupListEntity> getGroupList() {
            return groupList;
        }

        public static class GroupListEntity {
            private String title;
            private String desc;
            private boolean isReceive;
            private List<ExpertListData> listProuct;
            private String productIds;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            /**
             * The received flag is read through isIsReceive, not isReceive, so callers must use
             * this name.
             */
            public boolean isIsReceive() {
                return isReceive;
            }

            public List<ExpertListData> getListProuct() {
                return listProuct;
            }

            public String getProductIds() {
                return productIds;
            }
        }
    }
}

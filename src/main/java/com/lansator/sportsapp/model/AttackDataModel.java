/*
 * Holds data with two lists, todayList and recentList, whose entries have the same fields: a
 * product id, name and image, plus a buy date and buy time kept as separate strings. The two entry
 * types differ only in field order, but they are separate classes and not interchangeable;
 * AttackModel takes either one. Every field is read only through a getter.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class AttackDataModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity.TodayListEntity> todayList;
        private List<DataEntity.RecentListEntity> recentList;

        public List<DataEntity.TodayListEntity> getTodayList() {
            return todayList;
        }

        public List<DataEntity.RecentListEntity> getRecentList() {
            return recentList;
        }

        public static class RecentListEntity {
            /**
             * The product id is an int, while the date and time stay as the strings received, so
             * callers must do any parsing or ordering of them.
             */
            private int productId;
            private String buyDate;
            private String buyTime;
            private String productImg;
            private String productName;

            public int getProductId() {
                return productId;
            }

            public String getBuyDate() {
                return buyDate;
            }

            public String getBuyTime() {
                return buyTime;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getProductName() {
                return productName;
            }
        }


        public static class TodayListEntity {
            private String buyDate;
            private String buyTime;
            private String productImg;
            private String productName;
            private int productId;

            public String getBuyDate() {
                return buyDate;
            }

            public String getBuyTime() {
                return buyTime;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getProductName() {
                return productName;
            }

            public int getProductId() {
                return productId;
            }
        }
    }
}

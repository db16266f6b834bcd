/*
 * Carries a ranked product summary: a time string, then a good list and a poor list, each with its
 * own title. GoodListEntity and PoorListEntity share most fields, but only the good entry has
 * productTypeName, and they are separate classes. FinanceProductsModel takes these entries one at
 * a time to build rows and can carry a title through its string constructor.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class FinanceProductsTopModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * time is kept as a string and nothing here parses it, so its format is whatever was
         * received.
         */
        private String time;
        private String goodTitle;
        private List<DataEntity.GoodListEntity> goodList;
        private String poorTitle;
        private List<DataEntity.PoorListEntity> poorList;

        public String getTime() {
            return time;
        }

        public String getGoodTitle() {
            return goodTitle;
        }

        public List<DataEntity.GoodListEntity> getGoodList() {
            return goodList;
        }

        public String getPoorTitle() {
            return poorTitle;
        }

        public List<DataEntity.PoorListEntity> getPoorList() {
            return poorList;
        }

        /**
         * All values, including productRank and score, are strings, so ordering by rank needs
         * parsing first; a text sort would put "10" before "9".
         */
        public static class GoodListEntity {
            private String publishCount;
            private String winDesc;
            /**
             * productTypeName exists only on good entries, so code that handles both kinds cannot
             * expect it on PoorListEntity.
             */
            private String productTypeName;
            private String productImg;
            private String productName;
            private String productDesc;
            private String productRank;
            private String score;
            /**
             * productId is a String here but an int in ExpertListData, so linking a ranked product
             * to a listing requires parsing.
             */
            private String productId;

            public String getPublishCount() {
                return publishCount;
            }

            public String getWinDesc() {
                return winDesc;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductDesc() {
                return productDesc;
            }

            public String getProductRank() {
                return productRank;
            }

            public String getScore() {
                return score;
            }

            public String getProductId() {
                return productId;
            }
        }

        /**
         * PoorListEntity has no type-name field and shares no supertype with GoodListEntity, so
         * display code for both needs separate overloads or a conversion. This is also why
         * FinanceProductsModel has a separate constructor for each.
         */
        public static class PoorListEntity {
            private String productId;
            private String publishCount;
            private String winDesc;
            private String productImg;
            private String productName;
            private String productDesc;
            private String productRank;
            private String score;

            public String getProductId() {
                return productId;
            }

            public String getPublishCount() {
                return publishCount;
            }

            public String getWinDesc() {
                return winDesc;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductDesc() {
                return productDesc;
            }

            public String getProductRank() {
                return productRank;
            }

            public String getScore() {
                return score;
            }
        }
    }
}

/*
 * Holds a response made of three parts inside DataEntity: a list of products, a list of
 * per-product detail rows and one summary. Each part is a nested static class with getters only,
 * so the whole tree is read-only once built. RaidersModel takes single pieces of this tree and
 * pairs each with an int type.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class RaidersDataModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Any of the three parts may be null; the getters return them as held, with no empty defaults.
     */
    public static class DataEntity {
        private List<DataEntity.RaidersProductListEntity> raidersProductList;
        private List<DataEntity.RaidersTacticsDetailListEntity> raidersTacticsDetailList;
        private DataEntity.RaidersTacticsEntity raidersTactics;

        public List<DataEntity.RaidersProductListEntity> getRaidersProductList() {
            return raidersProductList;
        }

        public List<DataEntity.RaidersTacticsDetailListEntity> getRaidersTacticsDetailList() {
            return raidersTacticsDetailList;
        }

        public DataEntity.RaidersTacticsEntity getRaidersTactics() {
            return raidersTactics;
        }

        /**
         * One product entry; every field is a string except score, which is a double.
         */
        public static class RaidersProductListEntity {
            private String productId;
            private String productImg;
            private String productName;
            private String productDesc;
            private String gradeName;
            private String buyCount;
            private String winDesc;
            /**
             * Numeric here, unlike the string score of RaidersTacticsEntity, so the two cannot be
             * compared without parsing the string.
             */
            private double score;

            public String getProductId() {
                return productId;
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

            public String getGradeName() {
                return gradeName;
            }

            public String getBuyCount() {
                return buyCount;
            }

            public String getWinDesc() {
                return winDesc;
            }

            public double getScore() {
                return score;
            }
        }

        /**
         * One detail row per product name, with count, pay, upgrade pay and saving all held as
         * text, so sums need parsing first.
         */
        public static class RaidersTacticsDetailListEntity {
            private String productName;
            private String count;
            private String pay;
            private String upgradePay;
            private String saving;

            public String getProductName() {
                return productName;
            }

            public String getCount() {
                return count;
            }

            public String getPay() {
                return pay;
            }

            public String getUpgradePay() {
                return upgradePay;
            }

            public String getSaving() {
                return saving;
            }
        }

        /**
         * The single summary of grade, total, score, saving and consume, all strings.
         */
        public static class RaidersTacticsEntity {
            private String grade;
            private String total;
            private String score;
            private String saving;
            private String consume;

            public String getGrade() {
                return grade;
            }

            public String getTotal() {
                return total;
            }

            public String getScore() {
                return score;
            }

            public String getSaving() {
                return saving;
            }

            public String getConsume() {
                return consume;
            }
        }
    }
}

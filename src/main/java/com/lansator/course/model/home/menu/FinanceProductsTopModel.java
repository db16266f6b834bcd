/*
 * Holds the parsed weekly ranking response. Data carries a time string, a title for each half of
 * the ranking, and the two product lists. GoodListEntity extends PoorListEntity and adds nothing,
 * so both lists hold cards of the same shape, and every field is a string.
 */
package com.lansator.course.model.home.menu;

import com.lansator.course.model.ABaseModel;

import java.util.List;

/**
 * The week's product ranking: the products that did best and those that did worst.
 */
public class FinanceProductsTopModel extends ABaseModel {

    private DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public static class DataEntity {
        private String time;
        private String goodTitle;
        private String poorTitle;
        /**
         * Each list stays null when parsing does not fill it; nothing here substitutes an empty
         * list.
         */
        private List<GoodListEntity> goodList;
        private List<PoorListEntity> poorList;

        public String getTime() {
            return time;
        }

        public String getGoodTitle() {
            return goodTitle;
        }

        public String getPoorTitle() {
            return poorTitle;
        }

        public List<GoodListEntity> getGoodList() {
            return goodList;
        }

        public List<PoorListEntity> getPoorList() {
            return poorList;
        }

        /**
         * A ranked product: what it is and how its recent picks went.
         */
        public static class PoorListEntity {
            private String productId;
            private String productName;
            private String productDesc;
            private String productImg;
            private String publishCount;
            private String winDesc;
            /**
             * The ranking order is the order in which the list arrives; this class does not sort
             * by score.
             */
            private String score;

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductDesc() {
                return productDesc;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getPublishCount() {
                return publishCount;
            }

            public String getWinDesc() {
                return winDesc;
            }

            public String getScore() {
                return score;
            }
        }

        /**
         * As a subclass, a GoodListEntity can be passed wherever a PoorListEntity is expected, so
         * one card binder can serve both lists.
         */
        public static class GoodListEntity extends PoorListEntity {
        }
    }
}

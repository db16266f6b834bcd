/*
 * Response shape for promotion pricing. Its DataEntity holds one DiscountInfo summary and two
 * lists of id, value and valid options, one for discounts and one for prices. The two option
 * classes have identical fields but are separate types, so a list of one cannot be passed where
 * the other is expected.
 */
package com.lansator.sportsapp.model.promotion;

import java.util.List;

public class PromotionPriceModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private DataEntity.DiscountInfo discountInfo;
        /**
         * Each list is null when absent; nothing here substitutes an empty list.
         */
        private List<DataEntity.DiscountListEntity> discountList;
        private List<DataEntity.PriceListEntity> priceList;

        public DataEntity.DiscountInfo getDiscountInfo() {
            return discountInfo;
        }

        public List<DataEntity.DiscountListEntity> getDiscountList() {
            return discountList;
        }

        public List<DataEntity.PriceListEntity> getPriceList() {
            return priceList;
        }

        public static class DiscountInfo {
            /**
             * Every summary value, including level and discount, is a string; parse before
             * comparing.
             */
            private String info;
            private String level;
            private String commission;
            private String next;
            private String discount;

            public String getInfo() {
                return info;
            }

            public String getLevel() {
                return level;
            }

            public String getCommission() {
                return commission;
            }

            public String getNext() {
                return next;
            }

            public String getDiscount() {
                return discount;
            }
        }

        public static class DiscountListEntity {
            private int id;
            private String val;
            /**
             * Defaults to false, so an entry missing this flag reads as not valid.
             */
            private boolean valid;

            public int getId() {
                return id;
            }

            public String getVal() {
                return val;
            }

            public boolean isValid() {
                return valid;
            }
        }

        /**
         * Same shape as DiscountListEntity but a distinct class; a change to one does not carry
         * over to the other.
         */
        public static class PriceListEntity {
            private int id;
            private String val;
            private boolean valid;

            public int getId() {
                return id;
            }

            public String getVal() {
                return val;
            }

            public boolean isValid() {
                return valid;
            }
        }
    }
}

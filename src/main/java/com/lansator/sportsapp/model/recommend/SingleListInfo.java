/*
 * Groups a DataEntity (a remind flag, a setCount string and a list of ListEntity rows) under an
 * outer class that has no fields of its own. ListEntity carries product, seq, tjId, analysis and
 * price strings, plus two fields that callers can change after parsing: receive and viewType.
 */
package com.lansator.sportsapp.model.recommend;

import java.util.List;

public class SingleListInfo {

    public static class DataEntity {
        private boolean remind;
        private List<ListEntity> list;
        /**
         * A string, not a number, so any arithmetic on it needs a conversion first.
         */
        private String setCount;

        public boolean isRemind() {
            return remind;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public String getSetCount() {
            return setCount;
        }
    }

    public static class ListEntity {
        private String productId;
        private boolean receive;
        private String seq;
        private int viewType;
        private String tjId;
        private String analysis;
        private String price;

        public String getProductId() {
            return productId;
        }

        public boolean isReceive() {
            return receive;
        }

        /**
         * Lets callers update the receive state in place; the change lives only in this object.
         */
        public void setReceive(boolean receive) {
            this.receive = receive;
        }

        public String getSeq() {
            return seq;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getTjId() {
            return tjId;
        }

        public String getAnalysis() {
            return analysis;
        }

        public String getPrice() {
            return price;
        }
    }
}

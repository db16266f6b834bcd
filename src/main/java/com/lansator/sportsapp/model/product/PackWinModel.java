/*
 * Models data with an info block and a list of product info items called messages. Unlike most
 * models here it does not extend ABaseModel, and it has only getters.
 */
package com.lansator.sportsapp.model.product;

import com.lansator.sportsapp.model.BstProductInfoItem;
import java.util.List;

public class PackWinModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * info and messages may both be null, since nothing here sets a default.
         */
        private DataBean.InfoBean info;
        private List<BstProductInfoItem> messages;

        public DataBean.InfoBean getInfo() {
            return info;
        }

        public List<BstProductInfoItem> getMessages() {
            return messages;
        }

        public static class InfoBean {
            private String img;
            private String name;
            private String countDesc;
            private String desc;
            private String priceDesc;
            private String left;
            private String transcripts;
            /**
             * price is an int, while priceDesc, left and transcripts are strings. status is an int
             * whose values are not checked here.
             */
            private int price;
            private int status;
            /**
             * buyUrl is kept as a plain string; no URL parsing or checking happens in this class.
             */
            private String buyUrl;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getCountDesc() {
                return countDesc;
            }

            public String getDesc() {
                return desc;
            }

            public String getPriceDesc() {
                return priceDesc;
            }

            public String getLeft() {
                return left;
            }

            public String getTranscripts() {
                return transcripts;
            }

            public int getPrice() {
                return price;
            }

            public int getStatus() {
                return status;
            }

            public String getBuyUrl() {
                return buyUrl;
            }
        }
    }
}

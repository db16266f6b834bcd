/*
 * Models one group in data. It holds button titles and a URL, image, name, description, an
 * attention flag and count, online service text, month rate, id, price description, an int status
 * and a double price. Only getters exist.
 */
package com.lansator.sportsapp.model.product;

import com.lansator.sportsapp.model.ABaseModel;

public class ProductGroupModel extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * receive and attention read false if never set, the boolean default.
         */
        private boolean receive;
        private String btnTitle;
        private String btnSubTitle;
        private String img;
        private String name;
        private String desc;
        private boolean attention;
        /**
         * This count backs getAttention, while the boolean attention backs isAttention, so the two
         * getters read different fields.
         */
        private int attentionCount;
        private String onlineService;
        private String monthRate;
        private String id;
        private String priceDesc;
        private int status;
        /**
         * A double here, while priceDesc and monthRate are strings kept as given.
         */
        private double price;
        private String btnUrlWebTitle;
        /**
         * btnUrl and btnUrlWebTitle are plain strings; no URL checking happens here.
         */
        private String btnUrl;

        public boolean isReceive() {
            return receive;
        }

        public String getBtnTitle() {
            return btnTitle;
        }

        public String getBtnSubTitle() {
            return btnSubTitle;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        /** The group's follower count (isAttention is whether this member follows it). */
        public int getAttention() {
            return attentionCount;
        }

        public boolean isAttention() {
            return attention;
        }

        public String getOnlineService() {
            return onlineService;
        }

        public String getMonthRate() {
            return monthRate;
        }

        public String getId() {
            return id;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public int getStatus() {
            return status;
        }

        public double getPrice() {
            return price;
        }

        public String getBtnUrlWebTitle() {
            return btnUrlWebTitle;
        }

        public String getBtnUrl() {
            return btnUrl;
        }
    }
}

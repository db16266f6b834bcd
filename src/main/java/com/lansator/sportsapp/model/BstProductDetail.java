/*
 * Holds the detail page of one product: its product info (name, image, description, win figures,
 * group ids, confirm setting), the labels and link for the action button, and the follow and
 * receive values. The follow flag, receive flag and concerns string have setters and can be
 * changed in place; everything else is read-only. getSettingValue normalises a confirm setting
 * string before it is sent.
 */
package com.lansator.sportsapp.model;

/**
 * Unlike most models here, this class does not extend ABaseModel, so it carries only data.
 */
public class BstProductDetail {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private DataEntity.ProductInfoEntity productInfo;
        private String btnTitle;
        private String btnSubTitle;
        /**
         * concerns is a string and concern a boolean; their setters are independent, so changing
         * one leaves the other as it was.
         */
        private String concerns;
        private boolean concern;
        private boolean receive;
        private String onlineService;
        private String btnUrl;
        private String btnUrlWebTitle;

        public DataEntity.ProductInfoEntity getProductInfo() {
            return productInfo;
        }

        public String getBtnTitle() {
            return btnTitle;
        }

        public String getBtnSubTitle() {
            return btnSubTitle;
        }

        public String getConcerns() {
            return concerns;
        }

        public void setConcerns(String concerns) {
            this.concerns = concerns;
        }

        public boolean isConcern() {
            return concern;
        }

        public void setConcern(boolean concern) {
            this.concern = concern;
        }

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }

        public String getOnlineService() {
            return onlineService;
        }

        public String getBtnUrl() {
            return btnUrl;
        }

        public String getBtnUrlWebTitle() {
            return btnUrlWebTitle;
        }

        public static class ProductInfoEntity {
            /**
             * The two int group ids and the string customgGroupId are separate fields: setting
             * either int does not change the string, and getCustomgGroupId returns only the
             * string.
             */
            private int customgGroupId_GoodBall;
            private int customgGroupId_DFW;
            private String customgGroupId;
            private String imgUrl;
            private String productName;
            private String attionCount;
            private String win10;
            private String describe;
            private String mainMatch;
            private String winMonth;
            private String productId;
            private String customIsComfirm;

            public int getCustomgGroupId_GoodBall() {
                return customgGroupId_GoodBall;
            }

            public void setCustomgGroupId_GoodBall(int customgGroupId_GoodBall) {
                this.customgGroupId_GoodBall = customgGroupId_GoodBall;
            }

            public int getCustomgGroupId_DFW() {
                return customgGroupId_DFW;
            }

            public void setCustomgGroupId_DFW(int customgGroupId_DFW) {
                this.customgGroupId_DFW = customgGroupId_DFW;
            }

            public String getCustomgGroupId() {
                return customgGroupId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getProductName() {
                return productName;
            }

            public String getAttionCount() {
                return attionCount;
            }

            public String getWin10() {
                return win10;
            }

            public String getDescribe() {
                return describe;
            }

            public String getMainMatch() {
                return mainMatch;
            }

            public String getWinMonth() {
                return winMonth;
            }

            public String getProductId() {
                return productId;
            }

            public String getCustomIsComfirm() {
                return customIsComfirm;
            }

            /**
             * The message-confirm setting as sent to the server: the stored digit, or "" when
             * there is none (the caller then uses "1").
             */
            public String getSettingValue(String setting) {
                // Accepts only one or more ASCII digits with no sign or spaces, because
                // String.matches must match the whole string. For example, "2" gives "2", while
                // null, "", "-1" and "1a" all give "". No field is read, so the result depends
                // only on the argument.
                return setting != null && setting.matches("\\d+") ? setting : "";
            }
        }
    }
}

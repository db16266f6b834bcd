/*
 * Describes the side menu of the user centre. It holds a showAccount switch, link strings for pay,
 * lottery pay, consume, red bags, message centre, partners and online service, and titles and
 * icons for the two pay entries. It also holds a red-bag amount, a message count and a list of
 * ItemsBean menu rows. Every top-level value is read-only; the one mutable spot is each row's num,
 * which setNum replaces.
 */
package com.lansator.sportsapp.model.usercenter;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class SideBar extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A boolean switch that reads false when absent.
         */
        private boolean showAccount;
        private String payUrl;
        private String payLotteryUrl;
        private String consumeUrl;
        private String redBagsUrl;
        private String messageCenterUrl;
        private String partnersUrl;
        private String onlineService;
        /**
         * items is returned as stored, so any row changed with setNum is seen by every holder of
         * the same list.
         */
        private List<DataBean.ItemsBean> items;
        /**
         * Counts and amounts are strings, so badges or sums built from them need parsing first.
         */
        private String redBagsAmount;
        private String payTitle;
        private String payIcon;
        private String payDesc;
        private String messageCount;
        private String payLotteryTitle;
        private String payLotteryIcon;

        public boolean isShowAccount() {
            return showAccount;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public String getPayLotteryUrl() {
            return payLotteryUrl;
        }

        public String getConsumeUrl() {
            return consumeUrl;
        }

        public String getRedBagsUrl() {
            return redBagsUrl;
        }

        public String getMessageCenterUrl() {
            return messageCenterUrl;
        }

        public String getPartnersUrl() {
            return partnersUrl;
        }

        public String getOnlineService() {
            return onlineService;
        }

        public List<DataBean.ItemsBean> getItems() {
            return items;
        }

        public String getRedBagsAmount() {
            return redBagsAmount;
        }

        public String getPayTitle() {
            return payTitle;
        }

        public String getPayIcon() {
            return payIcon;
        }

        public String getPayDesc() {
            return payDesc;
        }

        public String getMessageCount() {
            return messageCount;
        }

        public String getPayLotteryTitle() {
            return payLotteryTitle;
        }

        public String getPayLotteryIcon() {
            return payLotteryIcon;
        }

        /**
         * One menu row: icon, name, summary, count, link and id.
         */
        public static class ItemsBean {
            private String icon;
            private String name;
            private String summary;
            private String num;
            private String url;
            private String id;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getSummary() {
                return summary;
            }

            public String getNum() {
                return num;
            }

            /**
             * num is the only mutable field, so a row's count can be changed in place, for example
             * from "3" to "0", without rebuilding the list or the model.
             */
            public void setNum(String num) {
                this.num = num;
            }

            public String getUrl() {
                return url;
            }

            public String getId() {
                return id;
            }
        }
    }
}

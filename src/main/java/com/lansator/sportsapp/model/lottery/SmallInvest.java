/*
 * Wraps a response, through ABaseModel, whose DataBean gives an ad image, a follow icon and title,
 * and a list of ProListBean products. Each product carries name, summary, publisher, winInfo, icon
 * and productId strings. Everything is read-only, and no list is copied or checked, so getData or
 * getProList return null when nothing was set.
 */
package com.lansator.sportsapp.model.lottery;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class SmallInvest extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String adImg;
        private String followIcon;
        private String followTitle;
        /**
         * Written as DataBean.ProListBean, which names the same nested class as a plain
         * ProListBean would here.
         */
        private List<DataBean.ProListBean> proList;

        public String getAdImg() {
            return adImg;
        }

        public String getFollowIcon() {
            return followIcon;
        }

        public String getFollowTitle() {
            return followTitle;
        }

        public List<DataBean.ProListBean> getProList() {
            return proList;
        }

        public static class ProListBean {
            private String productName;
            private String summary;
            private String publisher;
            private String winInfo;
            private String icon;
            /**
             * productId is a string, so ids must be compared with equals, not ==.
             */
            private String productId;

            public String getProductName() {
                return productName;
            }

            public String getSummary() {
                return summary;
            }

            public String getPublisher() {
                return publisher;
            }

            public String getWinInfo() {
                return winInfo;
            }

            public String getIcon() {
                return icon;
            }

            public String getProductId() {
                return productId;
            }
        }
    }
}

package com.lansator.sportsapp.model.dataActuary;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class DataActuaryOpen extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }
    // FIXME method getList(java.lang.String) assign:java.util.List<java.lang.Object> com/lansator/sportsapp/adapter/dataActuary/DataActuaryOpenAdapter.java:283
    // FIXME method getList(java.lang.String) arg:java.util.List<java.lang.Object>@resetItems#0 com/lansator/sportsapp/biz/actuarypage/bigindextab/DataActuaryOpenPopupWindow.java:101

    public static class DataBean {
        private String type;
        private String expireDate;
        private String name;
        private String validPeriod;
        private String price;
        private String desc;
        private boolean isRecommend;
        private boolean cheapest;
        private String icon;

        public String getType() {
            return type;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getName() {
            return name;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public String getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isIsRecommend() {
            return isRecommend;
        }

        public boolean isCheapest() {
            return cheapest;
        }

        public String getIcon() {
            return icon;
        }

        public static class ListBean {
            private String oriPrice;
            private String nowPrice;
            private String title;

            public String getOriPrice() {
                return oriPrice;
            }

            public String getNowPrice() {
                return nowPrice;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}

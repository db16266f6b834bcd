package com.lansator.sportsapp.model.usercenter;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class OverageRecord extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String overage;
        private String principal;
        private String coupons;
        private List<DataBean.LogBean> log;
        private boolean refund;

        public String getOverage() {
            return overage;
        }

        public String getPrincipal() {
            return principal;
        }

        public String getCoupons() {
            return coupons;
        }

        public List<DataBean.LogBean> getLog() {
            return log;
        }

        public boolean isRefund() {
            return refund;
        }

        public static class LogBean {
            private String date;
            private String payInfo;

            public String getDate() {
                return date;
            }

            public String getPayInfo() {
                return payInfo;
            }
        }
    }
}

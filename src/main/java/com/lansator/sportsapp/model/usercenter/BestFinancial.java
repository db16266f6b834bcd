/*
 * Holds two lists of the same FinancialItem shape, assistant and activity. Each item has a name,
 * count, icon, link and id, all as strings.
 */
package com.lansator.sportsapp.model.usercenter;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class BestFinancial extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * assistant and activity are independent: either one can be null or empty without
         * affecting the other.
         */
        private List<DataBean.FinancialItem> assistant;
        private List<DataBean.FinancialItem> activity;

        public List<DataBean.FinancialItem> getAssistant() {
            return assistant;
        }

        public List<DataBean.FinancialItem> getActivity() {
            return activity;
        }

        public static class FinancialItem {
            private String name;
            /**
             * num is text, not a number.
             */
            private String num;
            private String icon;
            private String url;
            private String id;

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getIcon() {
                return icon;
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

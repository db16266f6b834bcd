/*
 * Holds the parsed response for the best-financial page. Its Data object has two lists of grid
 * cells, assistant and activity, and each cell carries an id, name, count, icon and URL, all as
 * strings. There are getters only, so every value comes from parsing the response.
 */
package com.lansator.course.model.account;

import com.lansator.course.model.ABaseModel;

import java.util.List;

/**
 * The best-financial page: its assistant and activity grids.
 */
public class BestFinancial extends ABaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * Each list stays null unless parsing fills it; nothing here supplies an empty default.
         */
        private List<FinancialItem> assistant;
        private List<FinancialItem> activity;

        public List<FinancialItem> getAssistant() {
            return assistant;
        }

        public List<FinancialItem> getActivity() {
            return activity;
        }

        /**
         * A cell: a web page when url is set, otherwise the screen its id names.
         */
        public static class FinancialItem {
            private String id;
            private String name;
            private String num;
            private String icon;
            private String url;

            public String getId() {
                return id;
            }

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
        }
    }
}

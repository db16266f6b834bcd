/*
 * Holds a list of DataBean entries, each with a status flag, url, icon, title and an int id.
 * Unlike most models here it does not extend ABaseModel, and all of its values are read-only.
 */
package com.lansator.sportsapp.model.main;

import java.util.List;

public class RedPage {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean status;
        private String url;
        private String icon;
        private String title;
        private int id;

        public boolean isStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }
}

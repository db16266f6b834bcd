/*
 * A list of DataBean entries on top of ABaseModel, each holding a url, an int id and a name. All
 * are read-only, and id reads 0 when the value is missing.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class IndexTabModel extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private int id;
        private String name;

        public String getUrl() {
            return url;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Holds a list of tabs, each with an int id and a url. It has no status fields because it does not
 * extend ABaseModel.
 */
package com.lansator.sportsapp.model.ballKing;

import java.util.List;

public class GameTabInfo {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String url;
        private int id;

        public String getUrl() {
            return url;
        }

        public int getId() {
            return id;
        }
    }
}

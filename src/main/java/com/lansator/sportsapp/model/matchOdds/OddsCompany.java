package com.lansator.sportsapp.model.matchOdds;

import com.lansator.sportsapp.model.ABaseModel;

public class OddsCompany extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean empty;
        private String id;

        public boolean isEmpty() {
            return empty;
        }

        public String getId() {
            return id;
        }
    }
}

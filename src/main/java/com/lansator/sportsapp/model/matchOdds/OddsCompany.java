package com.lansator.sportsapp.model.matchOdds;

import com.lansator.sportsapp.model.ABaseModel;

import java.util.List;

public class OddsCompany extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean empty;
        private String id;
        private String name;
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isEmpty() {
            return empty;
        }

        public String getId() {
            return id;
        }
    }
}

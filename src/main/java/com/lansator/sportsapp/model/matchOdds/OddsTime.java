package com.lansator.sportsapp.model.matchOdds;

import com.lansator.sportsapp.model.ABaseModel;
import java.io.Serializable;
import java.util.List;

public class OddsTime extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean empty;
        private String id;
        private String name;

        public String getName() {
            return name;
        }

        public boolean isEmpty() {
            return empty;
        }

        public String getId() {
            return id;
        }
    }
}

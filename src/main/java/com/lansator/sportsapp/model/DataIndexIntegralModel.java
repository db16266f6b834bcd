package com.lansator.sportsapp.model;

import java.util.List;

public class DataIndexIntegralModel extends ABaseModel {
    private List<DataEntity> data;
    private boolean hasNext;

    public List<DataEntity> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class DataEntity {
        private String teamId;

        public String getTeamId() {
            return teamId;
        }
    }
}

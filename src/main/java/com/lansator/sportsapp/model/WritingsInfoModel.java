package com.lansator.sportsapp.model;

public class WritingsInfoModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
    }
}

package com.lansator.sportsapp.model.usercenter;

import com.lansator.sportsapp.model.ABaseModel;

public class UserInfoResult extends ABaseModel {
    private String data;

    public String getData() {
        return data;
    }
}

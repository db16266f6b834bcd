package com.lansator.sportsapp.model.usercenter;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.User;

public class UserInfoResult extends ABaseModel {
    private User data;

    public User getData() {
        return data;
    }
}

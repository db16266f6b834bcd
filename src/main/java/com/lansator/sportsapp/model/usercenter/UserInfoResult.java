package com.lansator.sportsapp.model.usercenter;

import com.google.gson.annotations.SerializedName;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.User;

public class UserInfoResult extends ABaseModel {
    /**
     * The member, under Data as Account/GetAccountInfo's other readers take it.
     */
    @SerializedName("Data")
    private User data;

    public User getData() {
        return data;
    }
}

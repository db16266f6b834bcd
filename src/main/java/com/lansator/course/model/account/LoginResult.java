/*
 * Extends ABaseModel with one User payload, Data, which is null until setData is called.
 */
package com.lansator.course.model.account;

import com.lansator.course.model.ABaseModel;

/**
 * 登录
 */
public class LoginResult extends ABaseModel {

    private User Data;

    public User getData() {
        return Data;
    }

    public void setData(User data) {
        Data = data;
    }
}

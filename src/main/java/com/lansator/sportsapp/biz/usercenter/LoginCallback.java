/*
 * Callbacks a login screen uses to tell its host that login is starting, that login succeeded and
 * that account binding succeeded.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.sportsapp.model.LoginResult;

public interface LoginCallback {
    void startLogin();

    /**
     * 登录成功
     */
    void onLoginSuccess(LoginResult response);

    void onBindSuccess();
}

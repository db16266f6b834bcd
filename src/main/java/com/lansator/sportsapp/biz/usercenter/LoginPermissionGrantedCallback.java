package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

/**
 * After a login, with the storage permission granted: the login is done (the bind service starts
 * and the login screen closes).
 */
class LoginPermissionGrantedCallback implements PermissionGrantedCallback {
    final UserLoginActivity activity;

    LoginPermissionGrantedCallback(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(List<String> permissions, boolean allGranted) {
        activity.onBindSuccess();
    }
}

/*
 * Grant callback for UserLoginActivity that calls onBindSuccess no matter which permissions were
 * granted, so a partial grant ends the same way as a full one.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class UserLoginPermissionCallback implements PermissionGrantedCallback {
    final UserLoginActivity activity;

    UserLoginPermissionCallback(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(List<String> results, boolean isAllGrant) {
        activity.onBindSuccess();
    }
}

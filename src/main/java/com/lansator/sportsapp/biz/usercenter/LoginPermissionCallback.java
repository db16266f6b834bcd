/*
 * Grant callback for LoginActivity that calls onLoginFinished whatever the result; results and
 * isAllGrant are ignored, so a partial grant goes on like a full one.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class LoginPermissionCallback implements PermissionGrantedCallback {
    final LoginActivity activity;

    LoginPermissionCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(List<String> results, boolean isAllGrant) {

        activity.onLoginFinished();
    }
}

/*
 * Grant callback for a chosen third-party login. It keeps the chosen ThirdPlatformInfo and its
 * list position. Once permissions are answered, it calls onLoginFinished and then goToVerifyPhone
 * with them, ignoring which permissions were granted.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionGrantedCallback;
import com.lansator.sportsapp.model.ThirdPlatformInfo;

import java.util.List;

class LoginThirdPartyPermissionCallback implements PermissionGrantedCallback {
    final LoginActivity activity;
    final ThirdPlatformInfo info;
    final int position;

    LoginThirdPartyPermissionCallback(LoginActivity activity, ThirdPlatformInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onPermissionResult(List<String> grantedPermission, boolean isAllGranted) {

        // onLoginFinished runs before goToVerifyPhone, so the login step is closed before
        // navigating on.
        activity.onLoginFinished();

        activity.goToVerifyPhone(info, position);

    }
}

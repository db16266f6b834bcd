package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionDeniedCallback;

import java.util.List;

/**
 * After a login, with the storage permission refused: the login is done all the same (the bind
 * service starts and the login screen closes).
 */
class LoginPermissionDeniedCallback implements PermissionDeniedCallback {
    final UserLoginActivity activity;

    LoginPermissionDeniedCallback(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPermissionDenied(List<String> permissions, boolean alwaysDenied) {
        activity.onBindSuccess();
        return true;
    }
}

/*
 * Denial callback for UserLoginActivity that also calls onBindSuccess, so refused permissions
 * still lead to the bind-success path; it returns true every time.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionDeniedCallback;

import java.util.List;

class UserLoginPermissionListener implements PermissionDeniedCallback {
    final UserLoginActivity activity;

    UserLoginPermissionListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPermissionDenied(List<String> results, boolean isAllRefuse) {
        activity.onBindSuccess();
        return true;
    }
}

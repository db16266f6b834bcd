/*
 * Denial callback for LoginActivity that, like the grant path, just calls onLoginFinished, so
 * login goes on whether or not permissions were refused.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionDeniedCallback;

import java.util.List;

class LoginPermissionDeniedHandler implements PermissionDeniedCallback {
    final LoginActivity activity;

    LoginPermissionDeniedHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPermissionDenied(List<String> results, boolean isAllRefuse) {
        activity.onLoginFinished();

        // Returns true in every case, regardless of isAllRefuse.
        return true;
    }
}

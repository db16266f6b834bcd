/*
 * Denial counterpart of the third-party grant callback. It carries the same platform info and
 * position and makes the same two calls, so a refusal, even with neverAsk set, still reaches phone
 * verification.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionDeniedCallback;
import com.lansator.sportsapp.model.ThirdPlatformInfo;

import java.util.List;

class LoginThirdPartyPermissionListener implements PermissionDeniedCallback {

    final LoginActivity activity;
    final ThirdPlatformInfo info;
    final int position;

    LoginThirdPartyPermissionListener(LoginActivity activity, ThirdPlatformInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public boolean onPermissionDenied(List<String> permissions, boolean neverAsk) {
        activity.onLoginFinished();
        activity.goToVerifyPhone(info, position);

        // Returns true whatever the value of neverAsk.
        return true;
    }
}

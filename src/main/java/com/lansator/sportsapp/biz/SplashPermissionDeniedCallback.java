/*
 * Continues the splash start check even when permissions are denied, so startup does not stop on a
 * refusal; it reports true to the permission library.
 */
package com.lansator.sportsapp.biz;

import com.lansator.lib.permission.PermissionDeniedCallback;

import java.util.List;

class SplashPermissionDeniedCallback implements PermissionDeniedCallback {

    private SplashActivity activity;

    SplashPermissionDeniedCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onPermissionDenied(List<String> deniedPermissions, boolean forceReject) {
        activity.onStartCheck();
        return true;
    }
}

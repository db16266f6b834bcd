/*
 * Continues the splash start check once permissions are granted; together with the denied
 * callback, startup goes on whatever the user chooses.
 */
package com.lansator.sportsapp.biz;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class SplashPermissionGrantedCallback implements PermissionGrantedCallback {

    private SplashActivity activity;

    SplashPermissionGrantedCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(List<String> grantedPermissions, boolean forceAccept) {
        activity.onStartCheck();
    }
}

/*
 * When every requested permission is granted, this shows LoginActivity's loading dialog and then
 * starts one-key login through thirdLoginHelper, passing the activity for both arguments.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class LoginPermissionGrantedListener implements PermissionGrantedCallback {
    final LoginActivity activity;

    LoginPermissionGrantedListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(List<String> results, boolean isAllGrant) {
        // If any permission is missing, nothing happens here: no dialog is shown and no login
        // starts.
        if (isAllGrant) {
            activity.loadingDialog.show(activity.getSupportFragmentManager(), null);
            activity.thirdLoginHelper.loginOneKey(activity, activity);
        }

    }
}

/*
 * Permission callback that moves UserInfoActivity on to startCamera once the request resolves in
 * its favor.
 */
package com.lansator.bst.biz.account;

import java.util.List;

import com.lansator.lib.permission.PermissionGrantedCallback;

class UserInfoPermissionGrantedCallback implements PermissionGrantedCallback {

    final UserInfoActivity activity;

    UserInfoPermissionGrantedCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(List<String> list, boolean granted) {
        // A denial ends here with no call, and the permission list is not read.
        if (granted) activity.startCamera();
    }
}

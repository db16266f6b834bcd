/*
 * Permission callback that sends UserInfoActivity to openGallery when a permission result arrives.
 */
package com.lansator.bst.biz.account;

import java.util.List;

import com.lansator.lib.permission.PermissionGrantedCallback;

class UserInfoPermissionResultCallback implements PermissionGrantedCallback {

    final UserInfoActivity activity;

    UserInfoPermissionResultCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(List<String> list, boolean granted) {
        // The gallery opens on every result, granted or not, and the list is not read.
        activity.openGallery();
    }
}

/*
 * Opens the login screen when the overlay permission is refused, instead of showing the
 * multi-device dialog. FLAG_ACTIVITY_CLEAR_TOP reuses an existing login activity in the task by
 * finishing the activities above it.
 */
package com.lansator.sportsapp.biz.home.helper;

import android.content.Intent;

import com.lansator.lib.permission.PermissionDeniedCallback;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;

import java.util.List;

class LoginPermissionDeniedListener implements PermissionDeniedCallback {

    final HxChatController controller;

    LoginPermissionDeniedListener(HxChatController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onPermissionDenied(List<String> list, boolean b) {
        Intent intent = new Intent(controller.activity, UserLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        controller.activity.startActivity(intent);
        return false;
    }
}

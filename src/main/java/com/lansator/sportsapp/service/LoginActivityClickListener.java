/*
 * Click handler for a login prompt dialog. It starts UserLoginActivity from the given
 * FragmentActivity, then dismisses the dialog.
 */
package com.lansator.sportsapp.service;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

/**
 * 登陆的对话框点击监听
 */
class LoginActivityClickListener implements View.OnClickListener {
    final LoginService parent;
    final FragmentActivity activity;
    final AlertDialog dialog;

    LoginActivityClickListener(LoginService loginService,
                               FragmentActivity activity, AlertDialog dialog) {
        this.parent = loginService;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UserLoginActivity.class);
        // If UserLoginActivity is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}

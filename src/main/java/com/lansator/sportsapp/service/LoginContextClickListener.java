/*
 * Click handler for a login prompt dialog. It starts UserLoginActivity from a plain Context, then
 * dismisses the dialog.
 */
package com.lansator.sportsapp.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

/**
 * 登陆的对话框点击监听
 */
class LoginContextClickListener implements View.OnClickListener {
    final LoginService parent;
    final Context context;
    final AlertDialog dialog;

    LoginContextClickListener(LoginService loginService,
                              Context context, AlertDialog dialog) {
        this.parent = loginService;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        // If UserLoginActivity is already in the task, CLEAR_TOP closes the activities above it
        // instead of adding a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        dialog.dismiss();
    }
}

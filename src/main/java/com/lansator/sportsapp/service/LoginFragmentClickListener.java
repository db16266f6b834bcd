/*
 * Click handler for a login prompt dialog. It starts UserLoginActivity through the given Fragment,
 * then dismisses the dialog.
 */
package com.lansator.sportsapp.service;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

/**
 * 登陆的对话框点击监听
 */
class LoginFragmentClickListener implements View.OnClickListener {
    final LoginService parent;
    final Fragment fragment;
    final AlertDialog dialog;

    LoginFragmentClickListener(LoginService loginService,
                               Fragment fragment, AlertDialog dialog) {
        this.parent = loginService;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The fragment must be attached, since getContext returns null otherwise.
        Intent intent = new Intent(fragment.getContext(), UserLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Started through the fragment, so the launch belongs to the fragment's host activity.
        fragment.startActivity(intent);
        dialog.dismiss();
    }
}

package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivity3ClickListener extends DebouncingOnClickListener {
    final LoginActivity3_ViewBinding binding;
    final LoginActivity3 activity;

    LoginActivity3ClickListener(LoginActivity3_ViewBinding binding, LoginActivity3 loginActivity3) {
        this.binding = binding;
        this.activity = loginActivity3;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

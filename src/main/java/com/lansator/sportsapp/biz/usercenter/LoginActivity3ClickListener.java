package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards each accepted click to LoginActivity3.onClick; the binding
 * field is stored but not read here.
 */
class LoginActivity3ClickListener extends DebouncingOnClickListener {
  final LoginActivity3_ViewBinding binding;
  final LoginActivity3 activity;

  LoginActivity3ClickListener(LoginActivity3_ViewBinding loginActivity3, LoginActivity3 login) {
    super();
    binding = loginActivity3;
    activity = login;
  }

  @Override
  public void doClick(View view) {
    activity.onClick( view );
  }
}

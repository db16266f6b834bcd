/*
 * Passes every click that survives ButterKnife's debouncing straight to LoginActivity.onClick,
 * holding the view binding and target activity as final fields.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityClickListenerSecond extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginActivityClickListenerSecond(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

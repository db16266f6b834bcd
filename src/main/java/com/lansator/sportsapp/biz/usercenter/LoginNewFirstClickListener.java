/*
 * Debounced click listener that passes each accepted click on its bound view to
 * LoginNewActivity.onClick.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginNewFirstClickListener extends DebouncingOnClickListener {
  final LoginNewActivity_ViewBinding binding;

  final LoginNewActivity activity;

  LoginNewFirstClickListener(LoginNewActivity_ViewBinding binding, LoginNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

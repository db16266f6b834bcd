/*
 * Forwards each click that DebouncingOnClickListener lets through to LoginActivity3.onClick with
 * the clicked view, and keeps the LoginActivity3_ViewBinding it was created with.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivity3Click1 extends DebouncingOnClickListener {
  final LoginActivity3_ViewBinding binding;

  final LoginActivity3 activity;

  LoginActivity3Click1(LoginActivity3_ViewBinding binding, LoginActivity3 activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

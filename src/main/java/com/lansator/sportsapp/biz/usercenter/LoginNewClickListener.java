/*
 * Forwards each click that DebouncingOnClickListener lets through to the activity's onClick,
 * passing the tapped view unchanged, so quick repeat taps never reach it.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginNewClickListener extends DebouncingOnClickListener {
  final LoginNewActivity_ViewBinding binding;

  final LoginNewActivity activity;

  LoginNewClickListener(LoginNewActivity_ViewBinding binding, LoginNewActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}

/*
 * Relays each debounced click to LoginNewActivity.onClick, so the activity's single handler
 * receives it, keeping the binding and activity passed in at construction.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginNewActivityClickListener extends DebouncingOnClickListener {
  final LoginNewActivity_ViewBinding binding;
  final LoginNewActivity activity;

  LoginNewActivityClickListener(LoginNewActivity_ViewBinding binding, LoginNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

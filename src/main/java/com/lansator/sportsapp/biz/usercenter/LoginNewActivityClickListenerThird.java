/*
 * Delivers each debounced click to LoginNewActivity.onClick, where the clicked view is passed on
 * unchanged, keeping the binding and activity given at construction.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginNewActivityClickListenerThird extends DebouncingOnClickListener {
  final LoginNewActivity_ViewBinding binding;
  final LoginNewActivity activity;

  LoginNewActivityClickListenerThird(LoginNewActivity_ViewBinding binding,
      LoginNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Hands every click accepted by ButterKnife's DebouncingOnClickListener to
 * LoginNewActivity.onClick, storing the view binding and activity supplied when the listener is
 * created.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginNewActivityClickListenerSecond extends DebouncingOnClickListener {
  final LoginNewActivity_ViewBinding binding;
  final LoginNewActivity activity;

  LoginNewActivityClickListenerSecond(LoginNewActivity_ViewBinding binding,
      LoginNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

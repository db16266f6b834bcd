/*
 * Debounced click handler that forwards each accepted click on its view to SignActivity.OnClick;
 * the stored binding reference is not read by this class.
 */
package com.lansator.sportsapp.biz.sign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignClickListener1 extends DebouncingOnClickListener {
  final SignActivity_ViewBinding binding;
  final SignActivity activity;

  SignClickListener1(SignActivity_ViewBinding sign, SignActivity sign1) {
    super();
    binding = sign;
    activity = sign1;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick( view );
  }
}

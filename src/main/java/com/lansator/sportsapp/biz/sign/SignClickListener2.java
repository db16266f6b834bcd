/*
 * Debounced click handler that passes each accepted click to SignActivity.OnClick, the same target
 * as the other sign listeners; the binding field is kept but not read here.
 */
package com.lansator.sportsapp.biz.sign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignClickListener2 extends DebouncingOnClickListener {
  final SignActivity_ViewBinding binding;
  final SignActivity activity;

  SignClickListener2(SignActivity_ViewBinding sign, SignActivity sign1) {
    super();
    binding = sign;
    activity = sign1;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick( view );
  }
}

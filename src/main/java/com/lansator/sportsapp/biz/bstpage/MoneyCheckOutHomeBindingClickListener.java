/*
 * Forwards debounced clicks from views bound by MoneyCheckOutHomeActivity_ViewBinding to the
 * activity's click handler.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyCheckOutHomeBindingClickListener extends DebouncingOnClickListener {
  final MoneyCheckOutHomeActivity_ViewBinding binding;

  final MoneyCheckOutHomeActivity activity;

  MoneyCheckOutHomeBindingClickListener(MoneyCheckOutHomeActivity_ViewBinding binding,
      MoneyCheckOutHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // On this activity the handler is spelled OnClick, with a capital O.
    this.activity.OnClick(view);
  }
}

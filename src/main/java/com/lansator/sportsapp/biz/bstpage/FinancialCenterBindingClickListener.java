/*
 * Forwards debounced clicks from the views bound by FinancialCenterActivity_ViewBinding to
 * FinancialCenterActivity.onClick, keeping the screen's click handling inside the activity.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinancialCenterBindingClickListener extends DebouncingOnClickListener {
  final FinancialCenterActivity_ViewBinding binding;

  final FinancialCenterActivity activity;

  FinancialCenterBindingClickListener(FinancialCenterActivity_ViewBinding binding,
      FinancialCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

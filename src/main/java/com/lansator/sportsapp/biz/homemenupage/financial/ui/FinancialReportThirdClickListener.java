/*
 * Butter Knife click listener built by FinancialReportActivity_ViewBinding that forwards a
 * debounced click to FinancialReportActivity.onClick. The clicked view is passed on, so the
 * activity must tell views apart by id. The binding reference is stored but not used here.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinancialReportThirdClickListener extends DebouncingOnClickListener {
  final FinancialReportActivity_ViewBinding binding;

  final FinancialReportActivity activity;

  FinancialReportThirdClickListener(FinancialReportActivity_ViewBinding binding,
      FinancialReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

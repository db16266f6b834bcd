/*
 * Passes each click that DebouncingOnClickListener lets through to ShowTipsDialog.onClick, the
 * same handler ShowTipsDialogClickListener2 calls, with the clicked view as argument.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowTipsDialogClickListener1 extends DebouncingOnClickListener {
  final ShowTipsDialog_ViewBinding binding;
  final ShowTipsDialog dialog;

  ShowTipsDialogClickListener1(ShowTipsDialog_ViewBinding binding, ShowTipsDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick(view);
  }
}

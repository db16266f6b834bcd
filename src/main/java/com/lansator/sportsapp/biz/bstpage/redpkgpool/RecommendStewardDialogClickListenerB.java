/*
 * Debounced relay into RecommendStewardDialog.onClick: the DebouncingOnClickListener base filters
 * rapid repeat taps, and each accepted one passes its view straight to the dialog without any
 * checks here.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendStewardDialogClickListenerB extends DebouncingOnClickListener {
  final RecommendStewardDialog_ViewBinding binding;

  final RecommendStewardDialog dialog;

  RecommendStewardDialogClickListenerB(RecommendStewardDialog_ViewBinding binding,
      RecommendStewardDialog target) {
    this.binding = binding;

    this.dialog = target;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

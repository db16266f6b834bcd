/*
 * Another debounced relay for RecommendStewardDialog; doClick does nothing but call the dialog's
 * onClick with the tapped view, after the base class has discarded quick repeat taps.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendStewardDialogClickListenerC extends DebouncingOnClickListener {
  final RecommendStewardDialog_ViewBinding binding;

  final RecommendStewardDialog dialog;

  RecommendStewardDialogClickListenerC(RecommendStewardDialog_ViewBinding binding,
      RecommendStewardDialog target) {
    this.binding = binding;

    this.dialog = target;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

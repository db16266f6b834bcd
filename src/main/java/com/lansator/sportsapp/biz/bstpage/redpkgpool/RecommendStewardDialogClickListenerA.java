/*
 * Relays taps to RecommendStewardDialog.onClick with the tapped view; extending ButterKnife's
 * DebouncingOnClickListener means quick repeat taps are dropped before doClick runs, so the dialog
 * sees one call per accepted tap.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendStewardDialogClickListenerA extends DebouncingOnClickListener {
  final RecommendStewardDialog_ViewBinding binding;

  final RecommendStewardDialog dialog;

  RecommendStewardDialogClickListenerA(RecommendStewardDialog_ViewBinding binding,
      RecommendStewardDialog target) {
    this.binding = binding;

    this.dialog = target;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

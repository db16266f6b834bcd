/*
 * Debounced relay for another BallRankDialog view: quick repeat taps are swallowed by the
 * DebouncingOnClickListener base, and each tap it lets through reaches dialog.onClick unchanged.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BallRankDialogClickListenerB extends DebouncingOnClickListener {
  final BallRankDialog_ViewBinding binding;

  final BallRankDialog dialog;

  BallRankDialogClickListenerB(BallRankDialog_ViewBinding binding, BallRankDialog target) {
    this.binding = binding;

    this.dialog = target;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

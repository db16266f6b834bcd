/*
 * Forwards every accepted tap to BallRankDialog.onClick with the tapped view; the ButterKnife
 * DebouncingOnClickListener base drops rapid repeat taps before doClick is reached.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BallRankDialogClickListenerA extends DebouncingOnClickListener {
  final BallRankDialog_ViewBinding binding;

  final BallRankDialog dialog;

  BallRankDialogClickListenerA(BallRankDialog_ViewBinding binding, BallRankDialog target) {
    this.binding = binding;

    this.dialog = target;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

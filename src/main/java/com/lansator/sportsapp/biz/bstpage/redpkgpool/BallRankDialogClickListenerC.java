/*
 * Third debounced relay into BallRankDialog.onClick; the view given to doClick is handed on as is,
 * after the DebouncingOnClickListener base has dropped any rapid repeat tap.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BallRankDialogClickListenerC extends DebouncingOnClickListener {
  final BallRankDialog_ViewBinding binding;

  final BallRankDialog dialog;

  BallRankDialogClickListenerC(BallRankDialog_ViewBinding binding, BallRankDialog target) {
    this.binding = binding;

    this.dialog = target;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

/*
 * Debounced click handler that sends each accepted click on the red-packet label to
 * DkRedPacketManager.onClick.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DkRedPacketClickListener extends DebouncingOnClickListener {
  final DkRedPacketManager_ViewBinding binding;
  final DkRedPacketManager manager;

  DkRedPacketClickListener(DkRedPacketManager_ViewBinding binding, DkRedPacketManager manager) {
    this.binding = binding;
    this.manager = manager;
  }

  @Override
  public void doClick(View view) {
    manager.onClick(view);
  }
}

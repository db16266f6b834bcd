/*
 * Forwards a click on an activity holder's bound view to
 * DiscoveryActivityID.ActivityHolder.onViewClicked with the clicked view.
 * DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityHolderClickListener extends DebouncingOnClickListener {
  final DiscoveryActivityID$ActivityHolder_ViewBinding binding;
  final DiscoveryActivityID.ActivityHolder holder;

  ActivityHolderClickListener(DiscoveryActivityID$ActivityHolder_ViewBinding binding,
      DiscoveryActivityID.ActivityHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onViewClicked(view);
  }
}

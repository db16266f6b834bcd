/*
 * A debounced click listener for the header's store view; it passes the clicked view to
 * HeaderHolder.onViewClicked, which checks login before opening the shop url.
 */
package com.lansator.bst.biz.discovery.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreClickListener extends DebouncingOnClickListener {
  final DiscoveryGameHeaderID$HeaderHolder_ViewBinding binding;
  final DiscoveryGameHeaderID.HeaderHolder holder;

  StoreClickListener(DiscoveryGameHeaderID$HeaderHolder_ViewBinding binding,
      DiscoveryGameHeaderID.HeaderHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // Forwarding the view lets the shared handler branch on its id.
    holder.onViewClicked(view);
  }
}

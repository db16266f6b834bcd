package com.lansator.bst.biz.discovery.delegate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for DiscoveryHotGameID's GameHolder. Every accepted click goes to
 * holder.onViewClicked(view).
 */
class GameHolderClickListener extends DebouncingOnClickListener {
  final DiscoveryHotGameID$GameHolder_ViewBinding binding;
  final DiscoveryHotGameID.GameHolder holder;

  GameHolderClickListener(DiscoveryHotGameID$GameHolder_ViewBinding binding,
      DiscoveryHotGameID.GameHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onViewClicked(view);
  }
}

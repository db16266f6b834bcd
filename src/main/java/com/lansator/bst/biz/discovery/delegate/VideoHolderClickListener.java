/*
 * A debounced click listener that hands each tap to the VideoHolder it was built with, passing the
 * clicked view to its onViewClicked.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoHolderClickListener extends DebouncingOnClickListener {
  final DiscoveryVideoID$VideoHolder_ViewBinding binding;
  final DiscoveryVideoID.VideoHolder holder;

  VideoHolderClickListener(DiscoveryVideoID$VideoHolder_ViewBinding binding,
      DiscoveryVideoID.VideoHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded so the holder can tell which of its views was tapped.
    holder.onViewClicked(view);
  }
}

/*
 * Passes each click that DebouncingOnClickListener lets through to
 * DiscoveryChatID.ChatHolder.onViewClicked with the clicked view. The binding is only kept as a
 * field.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatHolderClickListener extends DebouncingOnClickListener {
  final DiscoveryChatID$ChatHolder_ViewBinding binding;
  final DiscoveryChatID.ChatHolder holder;

  ChatHolderClickListener(DiscoveryChatID$ChatHolder_ViewBinding binding,
      DiscoveryChatID.ChatHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onViewClicked(view);
  }
}

/*
 * Forwards clicks on one chat fragment view to onViewClicked, which tells the views apart. The
 * debouncing base class drops rapid repeat taps.
 */
package com.lansator.bst.biz.message.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener1 extends DebouncingOnClickListener {
  final MessageChatFragment_ViewBinding binding;

  final MessageChatFragment fragment;

  ViewClickListener1(MessageChatFragment_ViewBinding binding, MessageChatFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

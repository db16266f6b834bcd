/*
 * Adapts Butter Knife's debounced click callback to a comment holder: each accepted click goes
 * straight to the holder's onClick with the clicked view.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Repeat clicks that arrive before the debouncer re-enables itself are dropped before doClick.
 */
class CommentTapListener extends DebouncingOnClickListener {
  final HotNewsDetailCommentID$CommentHolder_ViewBinding binding;
  final HotNewsDetailCommentID.CommentHolder holder;

  CommentTapListener(HotNewsDetailCommentID$CommentHolder_ViewBinding binding, HotNewsDetailCommentID.CommentHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.onClick(view);
  }
}

/*
 * Adapts Butter Knife's debounced click callback to a comment holder: each click that passes the
 * debounce goes to the holder's onClick with the clicked view.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Repeat clicks that arrive before Butter Knife's debouncer re-enables itself on the main thread
 * never reach doClick.
 */
class CommentClickListener extends DebouncingOnClickListener {
  final HotNewsDetailCommentID$CommentHolder_ViewBinding binding;
  final HotNewsDetailCommentID.CommentHolder holder;

  CommentClickListener(HotNewsDetailCommentID$CommentHolder_ViewBinding binding, HotNewsDetailCommentID.CommentHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.onClick(view);
  }
}

/*
 * Debounced ButterKnife click listener that the TaskHolder view binding puts on a task item's
 * icon; it passes the click to TaskHolder.onClick, which reports the bound task.
 */
package com.lansator.bst.biz.user.award;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskHolderClickListener extends DebouncingOnClickListener {
  final UserRewardItemDelegate$TaskHolder_ViewBinding binding;
  final UserRewardItemDelegate.TaskHolder holder;

  TaskHolderClickListener(
      final UserRewardItemDelegate$TaskHolder_ViewBinding binding,
      final UserRewardItemDelegate.TaskHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}

package com.lansator.bst.biz.homepage.newbie.newbie.welfare;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a click on a task row's finish button to TaskHolder.onViewClicked.
 * DebouncingOnClickListener drops a click that comes before the previous one has been handled, so
 * one quick double tap is handled once.
 */
class TaskHolderClickListener extends DebouncingOnClickListener {
  final NewbieParkTaskItemDelegate$TaskHolder_ViewBinding binding;
  final NewbieParkTaskItemDelegate.TaskHolder holder;

  TaskHolderClickListener(NewbieParkTaskItemDelegate$TaskHolder_ViewBinding binding,
      NewbieParkTaskItemDelegate.TaskHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onViewClicked(view);
  }
}

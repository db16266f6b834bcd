/*
 * Forwards a debounced click on an AI list row to its holder's onViewClick. The row's view binding
 * creates one of these for each bound row and passes in itself and the holder.
 */
package com.lansator.bst.biz.homepage.ai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AIHolderClickListener extends DebouncingOnClickListener {
  final HomeAIListItemDelegate$AIHolder_ViewBinding binding;

  final HomeAIListItemDelegate.AIHolder holder;

  AIHolderClickListener(HomeAIListItemDelegate$AIHolder_ViewBinding binding,
      HomeAIListItemDelegate.AIHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are filtered out by the debouncing base class before this runs.
    holder.onViewClick(view);
  }
}

/*
 * Routes a click on the AI card's title area to the holder's onViewClicked, while the ButterKnife
 * debouncing base class drops further clicks that arrive before the current one has finished.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.ai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener {
  final HomeAITJItemDelegate$AIHolder_ViewBinding binding;

  final HomeAITJItemDelegate.AIHolder holder;

  BindingClickListener(HomeAITJItemDelegate$AIHolder_ViewBinding binding,
      HomeAITJItemDelegate.AIHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onViewClicked();
  }
}

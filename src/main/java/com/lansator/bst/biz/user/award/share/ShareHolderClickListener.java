/*
 * Passes taps on a holder's share view to ProductHolder.onClick. ButterKnife's
 * DebouncingOnClickListener drops repeat taps that arrive in quick succession.
 */
package com.lansator.bst.biz.user.award.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareHolderClickListener extends DebouncingOnClickListener {
  final QuickShareItemDelegate$ProductHolder_ViewBinding binding;
  final QuickShareItemDelegate.ProductHolder holder;
  ShareHolderClickListener(QuickShareItemDelegate$ProductHolder_ViewBinding binding, QuickShareItemDelegate.ProductHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.onClick();
  }
}

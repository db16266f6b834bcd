/*
 * Routes debounced clicks on a master row's item_ll view to UserHolder.onClick, which opens that
 * master's user page.
 */
package com.lansator.bst.biz.attention.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ItemClickListener extends DebouncingOnClickListener {
  final MasterAttentionItemDelegate$UserHolder_ViewBinding binding;

  final MasterAttentionItemDelegate.UserHolder holder;

  ItemClickListener(MasterAttentionItemDelegate$UserHolder_ViewBinding binding,
      MasterAttentionItemDelegate.UserHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The base class only calls doClick for a click it has not dropped as a rapid repeat.
    holder.onClick(view);
  }
}

/*
 * Routes debounced clicks on a master row's subscribe_tv view to UserHolder.onClick, which passes
 * the row's item to the subscribe listener when one is set.
 */
package com.lansator.bst.biz.attention.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribeClickListener extends DebouncingOnClickListener {
  final MasterAttentionItemDelegate$UserHolder_ViewBinding binding;

  final MasterAttentionItemDelegate.UserHolder holder;

  SubscribeClickListener(MasterAttentionItemDelegate$UserHolder_ViewBinding binding,
      MasterAttentionItemDelegate.UserHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}

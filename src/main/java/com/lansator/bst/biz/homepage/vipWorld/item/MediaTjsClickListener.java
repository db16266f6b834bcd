/*
 * Debounced click handler that passes each accepted click, with the clicked view unchanged, to the
 * held VipWorldMediaItemDelegate.TjsHolder through its onViewClicked method.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MediaTjsClickListener extends DebouncingOnClickListener {
  final VipWorldMediaItemDelegate$TjsHolder_ViewBinding binding;

  final VipWorldMediaItemDelegate.TjsHolder target;

  MediaTjsClickListener(VipWorldMediaItemDelegate$TjsHolder_ViewBinding binding,
      VipWorldMediaItemDelegate.TjsHolder target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}

/*
 * Forwards a click on a match row to MatchHolder.onClick; the DebouncingOnClickListener base drops
 * clicks that arrive in quick succession and passes the rest to doClick.
 */
package com.lansator.bst.biz.master.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchHolderClickListener extends DebouncingOnClickListener {
  final MasterMatchItemDelegate$MatchHolder_ViewBinding binding;

  final MasterMatchItemDelegate.MatchHolder holder;

  MatchHolderClickListener(MasterMatchItemDelegate$MatchHolder_ViewBinding binding,
      MasterMatchItemDelegate.MatchHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}

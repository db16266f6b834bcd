/*
 * Sends a debounced click on a raiders row to the holder's click method; the debouncing base class
 * drops repeat clicks until it re-enables itself.
 */
package com.lansator.bst.biz.product.expert;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RaidersViewHolderClickListener extends DebouncingOnClickListener {
  final RaidersAdapter$ViewHolder_ViewBinding viewBinding;
  final RaidersAdapter.ViewHolder holder;

  RaidersViewHolderClickListener(RaidersAdapter$ViewHolder_ViewBinding binding,
                                 RaidersAdapter.ViewHolder holder) {
    this.viewBinding = binding;
    this.holder = holder;
  }

  /**
   * Called by the base class only for clicks that pass the debounce.
   */
  @Override
  public void doClick(View view) {
    holder.click(view);
  }
}

/*
 * Click listener that the binding puts on the buy bar; DebouncingOnClickListener drops rapid
 * repeat taps and hands the rest to PackWinActivity.onClick.
 */
package com.lansator.bst.biz.product.win;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PackWinClickListener extends DebouncingOnClickListener {
  final PackWinActivity_ViewBinding binding;
  final PackWinActivity activity;

  PackWinClickListener(PackWinActivity_ViewBinding binding, PackWinActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Forwards a debounced tap on the reward dialog's ok button to
 * HomeReturnRewardDialog.onViewClicked. It holds the binding and the dialog it was made with.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.returnx;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnOkClickListener extends DebouncingOnClickListener {
  final HomeReturnRewardDialog_ViewBinding binding;
  final HomeReturnRewardDialog dialog;

  ReturnOkClickListener(HomeReturnRewardDialog_ViewBinding binding, HomeReturnRewardDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The view id lets onViewClicked pick its case, which dismisses the dialog.
    dialog.onViewClicked(view);
  }
}

/*
 * Forwards clicks on the cancel option to SelectMediaDialog.onViewClicked, which picks its action
 * from the view id; the debouncing base class drops rapid repeat clicks.
 */
package com.lansator.bst.biz.expert;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final SelectMediaDialog_ViewBinding binding;

  final SelectMediaDialog dialog;

  CancelClickListener(SelectMediaDialog_ViewBinding binding, SelectMediaDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}

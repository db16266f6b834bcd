/*
 * Forwards debounced clicks from views bound by SelectSinglePayDialog_ViewBinding to
 * SelectSinglePayDialog.onViewClicked, which takes no arguments, so the clicked view is not passed
 * on.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SinglePayClickListener extends DebouncingOnClickListener {
  final SelectSinglePayDialog_ViewBinding binding;
  final SelectSinglePayDialog dialog;

  SinglePayClickListener(SelectSinglePayDialog_ViewBinding binding,
      SelectSinglePayDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked();
  }
}

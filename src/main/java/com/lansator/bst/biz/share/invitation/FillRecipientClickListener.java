/*
 * Debounced click listener that hands every click it receives straight to the held dialog's
 * onViewClicked, passing along the clicked view.
 */
package com.lansator.bst.biz.share.invitation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FillRecipientClickListener extends DebouncingOnClickListener {
  final FillRecipientInfoDialog_ViewBinding binding;

  final FillRecipientInfoDialog dialog;

  FillRecipientClickListener(FillRecipientInfoDialog_ViewBinding binding,
      FillRecipientInfoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onViewClicked(v);
  }
}

/*
 * Debounced click listener that passes the tapped view to the dialog's onViewClicked, which picks
 * the action from the view it is given.
 */
package com.lansator.bst.biz.ballking.guess;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BetSelectScoreDialogClick1 extends DebouncingOnClickListener {
  final BetSelectScoreDialog_ViewBinding binding;

  final BetSelectScoreDialog dialog;

  BetSelectScoreDialogClick1(BetSelectScoreDialog_ViewBinding binding, BetSelectScoreDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}

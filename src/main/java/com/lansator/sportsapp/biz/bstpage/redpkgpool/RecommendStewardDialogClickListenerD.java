/*
 * Fourth debounced relay into RecommendStewardDialog.onClick; the binding reference is stored next
 * to the dialog, but doClick uses only the dialog and passes on the view unchanged.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendStewardDialogClickListenerD extends DebouncingOnClickListener {
  final RecommendStewardDialog_ViewBinding binding;

  final RecommendStewardDialog dialog;

  RecommendStewardDialogClickListenerD(RecommendStewardDialog_ViewBinding binding,
      RecommendStewardDialog target) {
    this.binding = binding;

    this.dialog = target;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

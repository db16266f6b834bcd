/*
 * Forwards clicks on the bound back view to SelectPayWayDialog.onViewClicked and passes the
 * clicked view along; ButterKnife's DebouncingOnClickListener calls doClick for each accepted
 * click.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final SelectPayWayDialog_ViewBinding binding;
  final SelectPayWayDialog dialog;

  BackClickListener(SelectPayWayDialog_ViewBinding binding,
      SelectPayWayDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}

/*
 * Sends each debounced click to GrabSuccessDialog.onClick; the dialog decides from the view what
 * to do, since this listener has no filtering of its own.
 */
package com.lansator.sportsapp.biz.realwin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrabSuccessClickListener extends DebouncingOnClickListener {
  final GrabSuccessDialog_ViewBinding binding;
  final GrabSuccessDialog dialog;

  GrabSuccessClickListener(GrabSuccessDialog_ViewBinding binding, GrabSuccessDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

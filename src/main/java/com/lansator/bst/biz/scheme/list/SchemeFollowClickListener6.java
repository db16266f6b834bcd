/*
 * Forwards a click on a SchemeFollowDialog view to the dialog's onViewClicked, handing over the
 * clicked view, once DebouncingOnClickListener has discarded rapid duplicate taps.
 */
package com.lansator.bst.biz.scheme.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchemeFollowClickListener6 extends DebouncingOnClickListener {
  final SchemeFollowDialog_ViewBinding binding;
  final SchemeFollowDialog dialog;

  SchemeFollowClickListener6(SchemeFollowDialog_ViewBinding binding,
      SchemeFollowDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}

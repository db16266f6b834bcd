/*
 * Passes a click on a SchemeFollowDialog view, after DebouncingOnClickListener drops rapid
 * repeats, to the dialog's onViewClicked along with the clicked view; the dialog binding is held
 * too.
 */
package com.lansator.bst.biz.scheme.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchemeFollowClickListener1 extends DebouncingOnClickListener {
  final SchemeFollowDialog_ViewBinding binding;
  final SchemeFollowDialog dialog;

  SchemeFollowClickListener1(SchemeFollowDialog_ViewBinding binding,
      SchemeFollowDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}

/*
 * Click handler for the tips dialog's confirm button: ButterKnife's debouncing base ignores rapid
 * repeat clicks, then doClick hands the view to CommonTipsDialog.onClick, which runs the confirm
 * callback.
 */
package com.lansator.bst.common.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final CommonTipsDialog_ViewBinding binding;
  final CommonTipsDialog dialog;

  ConfirmClickListener(CommonTipsDialog_ViewBinding dialogBinding,CommonTipsDialog dialog){
    binding=dialogBinding;
    this.dialog=dialog;
  }


  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}

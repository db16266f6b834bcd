/*
 * Click handler for the tips dialog's cancel button: ButterKnife's debouncing base drops rapid
 * repeat clicks, then doClick passes the view to CommonTipsDialog.onClick, which picks the
 * callback by view id.
 */
package com.lansator.bst.common.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final CommonTipsDialog_ViewBinding binding;
  final CommonTipsDialog dialog;

  CancelClickListener(CommonTipsDialog_ViewBinding dialogBinding,CommonTipsDialog dialog){
    binding=dialogBinding;
    this.dialog=dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }


}

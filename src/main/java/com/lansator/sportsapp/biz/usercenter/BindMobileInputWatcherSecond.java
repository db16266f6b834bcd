/*
 * Second input watcher of the bind-mobile dialog; each text change enables the positive button
 * only if validateInputs(false) returns true.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.widget.SimpleTextWatcher;

class BindMobileInputWatcherSecond extends SimpleTextWatcher {
  final BindMobileDialog ownerDialog;

  BindMobileInputWatcherSecond(BindMobileDialog dialog) {
    ownerDialog = dialog;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    ownerDialog.positiveTv.setEnabled(ownerDialog.validateInputs(false));
  }
}

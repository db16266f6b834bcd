/*
 * Closes RewardDialog only when the tapped view is positive_tv; taps from any other view are
 * ignored.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import com.lansator.bstapplib.R;

class RewardDialogDismissListener implements View.OnClickListener {
  final RewardDialog dialog;

  RewardDialogDismissListener(RewardDialog target) {
    this.dialog = target;
  }

  @Override
  public void onClick(View v) {
    if(v.getId() == R.id.positive_tv) {
      dialog.dismiss();
    }
  }
}

/*
 * Button handler for RewardDialog: positive_tv reports 2 to the dialog's listener and then shows
 * rewardResultFragment, while cancel_tv reports 1 and then dismisses; a null listener only skips
 * the report, and other views do nothing.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import com.lansator.bstapplib.R;

class RewardDialogClickListener implements View.OnClickListener {
  final RewardDialog dialog;

  RewardDialogClickListener(RewardDialog target) {
    this.dialog = target;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.positive_tv) {
      if (dialog.listener != null) {
        dialog.listener.onRewardSelected(2);
      }
      dialog.showFragment(dialog.rewardResultFragment);
    } else if (id == R.id.cancel_tv) {
      if (dialog.listener != null) {
        dialog.listener.onRewardSelected(1);
      }
      dialog.dismiss();
    }
  }
}

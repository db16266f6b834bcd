/*
 * Reacts to a choice made in RewardDialog on MoneyCheckOutHomeActivity. The reward type is fixed
 * when the listener is built.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.lansator.sportsapp.biz.bstpage.cash.ApplyCashTipDialog;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RewardDialog;

class MoneyCheckOutRewardDialogListener implements RewardDialog.RewardListener {
  final MoneyCheckOutHomeActivity activity;

  final int rewardType;

  MoneyCheckOutRewardDialogListener(MoneyCheckOutHomeActivity activity, int rewardType) {
    this.activity = activity;
    this.rewardType = rewardType;
  }

  @Override
  public void onRewardSelected(int result) {
    if (!this.activity.isFinishing()) {
      // Only reward type 3 with result 1 shows the success tip. Any other pair, such as type 3
      // with result 0, does nothing.
      if (this.rewardType == 3 && result == 1) {
        new ApplyCashTipDialog.Builder().setTitle("打赏结果").setMessage("恭喜申请成功 !")
            .setTip("提现金额会在三个工作日内发到 !")
            .setConfirmButton("确认", null).show(this.activity);
      }
    }
  }
}

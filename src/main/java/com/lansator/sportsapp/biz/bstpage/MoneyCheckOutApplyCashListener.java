/*
 * Receives the outcome of ApplyCashFragment's cash request on MoneyCheckOutHomeActivity. It
 * updates the shown balance and, on success, confirms in a tip dialog.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.text.TextUtils;

import com.lansator.sportsapp.biz.bstpage.cash.ApplyCashFragment;
import com.lansator.sportsapp.biz.bstpage.cash.ApplyCashTipDialog;

class MoneyCheckOutApplyCashListener implements ApplyCashFragment.OnApplyCashResultListener {
    final MoneyCheckOutHomeActivity activity;

    MoneyCheckOutApplyCashListener(MoneyCheckOutHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApplyCashResult(boolean success, String money) {
        // An empty money string leaves the balance view unchanged. A non-empty one is applied even
        // when the request failed.
        if (!TextUtils.isEmpty(money)) {
            activity.moneyNumberView.setText(money);
        }
        // No dialog is shown once the activity is finishing, and a failed request shows nothing
        // from here.
        if (!activity.isFinishing()) {
            if (success) {
                new ApplyCashTipDialog.Builder().setTitle("打赏结果").setMessage("恭喜申请成功 !")
                        .setTip("提现金额会在五个工作日内发到 !")
                        .setConfirmButton("确认", null).show(activity);
            }
        }
    }
}

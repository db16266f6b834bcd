/*
 * Handles the choice of a group on WinboRaidersActivity by checking the user's platform coin
 * balance. A balance above 10 asks for confirmation. Otherwise the user is sent to a payment web
 * page for the group's first product.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;

import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.OnItemSelectListener;
import com.lansator.sportsapp.model.WinboRaidersModle;

import java.util.List;

class WinboRaidersGroupClickListener implements OnItemSelectListener<WinboRaidersModle.DataEntity.GroupListEntity> {
    final WinboRaidersActivity activity;

    WinboRaidersGroupClickListener(WinboRaidersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupSelected(WinboRaidersModle.DataEntity.GroupListEntity data, Object object) {
        String platformMoney = "";//用户平台币
        // accountType 1 reads getSportsAccount. Any other value reads getDfwAccount.
        if (AppConfig.accountType == 1) {
            platformMoney = AppState.user.getSportsAccount() + "";
        } else {
            platformMoney = AppState.user.getDfwAccount() + "";
        }
        // The balance must be strictly above 10: 10.5 opens the confirm dialog, while 10 goes on
        // to payment.
        if (platformMoney != null && platformMoney.trim().length() > 0 && Float.valueOf(platformMoney) > 10) {
            activity.showConfirmDialog(data);
            return;
        } else {
            // Only the first of the comma-separated product ids is used. For example, "7,9" gives
            // 7.
            int awardProductId = Integer.valueOf(data.getProductIds().split(",")[0]);
            // The list from getPayInfo holds the page title first and its URL second.
            List<String> list = LoginChecker.getPayInfo("0");
            Intent intent = new Intent(activity, PayWebViewActivity.class);
            intent.putExtra("title", list.get(0));
            intent.putExtra("url", list.get(1));
            intent.putExtra("ProductId", awardProductId);
            activity.startActivity(intent);
        }
    }
}

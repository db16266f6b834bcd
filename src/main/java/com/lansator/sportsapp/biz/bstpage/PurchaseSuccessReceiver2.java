/*
 * Reacts to a purchase-success broadcast by reloading the product list under the current filter.
 * It also toasts a confirmation and sets NewGuessFragment's static needRefresh flag.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lansator.sportsapp.biz.ballkingpage.fragment.NewGuessFragment;

class PurchaseSuccessReceiver2 extends BroadcastReceiver {
    final MyCattleManProductInfoActivity activity;

    PurchaseSuccessReceiver2(MyCattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadProductList(activity.listTypeParam, false);
        Toast.makeText(activity, "购买成功,并刷新成功!", Toast.LENGTH_SHORT).show();
        // The flag is static, so it marks a refresh for that fragment class from outside its
        // instances.
        NewGuessFragment.needRefresh = true;
    }
}

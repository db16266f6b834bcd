/*
 * Broadcast receiver that, when fired, reloads the owning CattleManProductInfoActivity's
 * recommendations for its current type, shows a purchase-success toast and flags NewGuessFragment
 * for refresh.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lansator.sportsapp.biz.ballkingpage.fragment.NewGuessFragment;

class PurchaseSuccessReceiver extends BroadcastReceiver {
    final CattleManProductInfoActivity activity;

    PurchaseSuccessReceiver(CattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The activity's own type field picks what to reload; the false flag is passed through
        // unchanged.
        this.activity.loadRecommendations(this.activity.type, false);
        Toast.makeText(this.activity, "购买成功,并刷新成功!", Toast.LENGTH_SHORT).show();
        // Sets a static flag rather than calling the fragment, so the refresh happens whenever
        // NewGuessFragment next checks it.
        NewGuessFragment.needRefresh = true;
    }
}

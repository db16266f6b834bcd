/*
 * Sets FinancialPackageActivity's title text from the intent's "title" extra, the same key that
 * ProductGroupResponseListener fills with the group name.
 */
package com.lansator.sportsapp.biz.product;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TitleBroadcastReceiver extends BroadcastReceiver {

    final FinancialPackageActivity activity;

    TitleBroadcastReceiver(FinancialPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.mTopTetle.setText(intent.getStringExtra("title"));
    }
}

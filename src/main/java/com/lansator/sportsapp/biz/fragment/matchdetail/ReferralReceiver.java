/*
 * Receiver that redraws the referral page's adapter from its current data on each broadcast it
 * gets, without fetching again.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ReferralReceiver extends BroadcastReceiver {
    final ReferralFragment fragment;

    ReferralReceiver(ReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.adapter.notifyDataSetChanged();
    }
}

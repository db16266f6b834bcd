/*
 * Broadcast receiver bound to an AttentionMatchFragment that restarts that fragment's first-page
 * list refresh on any intent, ignoring the intent's contents.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ListRefreshReceiver extends BroadcastReceiver {
    final AttentionMatchFragment fragment;

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.listView.onFirstRefersh();
    }

    ListRefreshReceiver(AttentionMatchFragment attentionmatchfragment) {
        fragment = attentionmatchfragment;
    }
}

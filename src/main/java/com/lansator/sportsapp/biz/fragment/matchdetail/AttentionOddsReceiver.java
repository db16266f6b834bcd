/*
 * Broadcast receiver for OddsAttentionFragment that, on any intent it receives, only redraws the
 * fragment's current odds rows through its adapter and fetches nothing new.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AttentionOddsReceiver extends BroadcastReceiver {
    private final OddsAttentionFragment owner;

    AttentionOddsReceiver(OddsAttentionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.adapter.notifyDataSetChanged();
    }
}

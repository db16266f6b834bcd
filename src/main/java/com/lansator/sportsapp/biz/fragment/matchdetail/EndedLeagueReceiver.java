/*
 * Broadcast receiver that tells the ended page's adapter to redraw from its current data on every
 * broadcast it gets, without fetching again.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class EndedLeagueReceiver extends BroadcastReceiver {
    final EndedLeagueFragment fragment;

    EndedLeagueReceiver(EndedLeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
       fragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Redraws the match schedule fragment's list on any local broadcast it receives by telling the
 * fragment's adapter that its data changed. MatchScheduleFragment registers and unregisters it.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AttentionReceiver extends BroadcastReceiver {
    final MatchScheduleFragment fragment;

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.adapter.notifyDataSetChanged();
    }

    AttentionReceiver(MatchScheduleFragment matchschedulefragment) {
        fragment = matchschedulefragment;
    }
}

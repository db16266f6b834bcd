/*
 * Receiver bound to the in-progress page. On each broadcast it redraws that page's list from the
 * adapter's current data, with no new request.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class InProgressReceiver extends BroadcastReceiver {
    final RunningLeagueScoreFragment fragment;

    InProgressReceiver(RunningLeagueScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //刷新一下进行中列表
        fragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Broadcast receiver that redraws OddsMatchFragment's list whenever a broadcast arrives; the
 * intent's contents are ignored, and the adapter must already exist.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 通知接收器
 */
class NotifyReceiver extends BroadcastReceiver {
    private final OddsMatchFragment owner;

    NotifyReceiver(OddsMatchFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 刷新UI
        this.owner.adapter.notifyDataSetChanged();
    }
}

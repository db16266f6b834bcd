package com.lansator.sportsapp.biz.dklivechatpage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Connectivity changes while the room is open: losing the network says so; on mobile data the
 * viewer is told that the live video uses the data plan.
 */
class NetworkChangeReceiver extends BroadcastReceiver {
    final DKLiveActivity activity;

    NetworkChangeReceiver(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            Toast.makeText(activity, "网络连接已断开", Toast.LENGTH_SHORT).show();
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            Toast.makeText(activity, "当前为移动网络，观看直播将消耗流量", Toast.LENGTH_SHORT).show();
        }
    }
}

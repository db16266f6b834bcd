/*
 * On each broadcast it checks the active network. When there is none, or it isn't connected, it
 * shows a toast on the play screen and pauses that screen's video view if it is playing. A
 * connected network does nothing, so playback is never resumed here.
 */
package com.evvevel.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the connection while media plays: when it is lost, playback pauses and the user is told.
 */
class NetworkReceiver extends BroadcastReceiver {
    private final PlayVideoActivity activity;

    NetworkReceiver(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            activity.showToast("网络连接已断开");
            if (activity.videoView != null && activity.videoView.isPlaying()) {
                activity.videoView.pause();
            }
        }
    }
}

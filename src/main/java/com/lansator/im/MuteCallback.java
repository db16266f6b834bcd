/*
 * Reacts to mute broadcasts: when a successful message names the logged-in user as its target, it
 * sends an app-local broadcast that receivers inside the app can listen for.
 */
package com.lansator.im;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.socket.prohibitLiveModel;

class MuteCallback implements ResultCallback<prohibitLiveModel> {
    final SocketClient client;
    final Context context;

    MuteCallback(SocketClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    @Override
    public void onResult(prohibitLiveModel result) {
        AppLog.logInfo("aaaa", "禁止直播广播");
        // A failure code, missing data or no logged-in user ends silently; this subscription never
        // shows a toast.
        if (result == null || result.getCode() != 0 || result.getData() == null || AppState.user == null)
            return;
        if (TextUtils.equals(result.getData().getFuid(), AppState.getUserId())) {
            // The action joins the prefix to the event name, giving
            // "com.lansator_BL_SET_MUTE_REQ".
            Intent intent = new Intent("com.lansator_" + SocketEvents.setMuteReq);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}

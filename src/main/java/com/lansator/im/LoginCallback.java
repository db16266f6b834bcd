/*
 * Runs after a successful IM login response: resets app flags, removes the login-response
 * listener, subscribes to broadcasts, and replays the single request kept while offline.
 */
package com.lansator.im;

import android.content.Context;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.socket.SocketBaseModel;

class LoginCallback implements ResultCallback<SocketBaseModel> {
    final SocketClient client;
    final Context context;

    LoginCallback(SocketClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    @Override
    public void onResult(SocketBaseModel result) {
        AppLog.logDebug(SocketClient.TAG, "自动登录IM成功");
        AppState.isRefreshing = true;
        AppState.isSelected = false;
        // Together with isSelected reset to false above, this lets the next connect register a
        // fresh login-response listener instead of skipping it.
        client.unsubscribe(SocketEvents.loginResp);
        client.subscribeBroadcasts(context);
        if (client.pendingSend) {
            client.emit(client.pendingEvent, client.pendingData);
            client.pendingSend = false;
        }
    }
}

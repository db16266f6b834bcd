/*
 * Handles the socket.io connect event: marks the shared client connected, then starts the IM login
 * on the same thread.
 */
package com.lansator.im;

import android.content.Context;

import com.lansator.sportsapp.core.AppLog;

import io.socket.emitter.Emitter;

class ConnectListener implements Emitter.Listener {
    final SocketClient client;
    final Context context;

    ConnectListener(SocketClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    @Override
    public void call(Object... args) {
        // 连接成功
        AppLog.logDebug(SocketClient.TAG, "connect");
        // Must come before sendLogin, because emitMap would otherwise take the offline branch,
        // queue the login request and call connect again.
        client.connected = true;
        client.sendLogin(context);
    }
}

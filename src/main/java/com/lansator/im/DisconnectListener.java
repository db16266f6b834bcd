/*
 * On disconnect, clears the client's connection flag, drops its socket and EventBus registration,
 * then starts a reconnect with a freshly created socket.
 */
package com.lansator.im;

import com.lansator.sportsapp.core.AppLog;

import io.socket.emitter.Emitter;

import org.greenrobot.eventbus.EventBus;

class DisconnectListener implements Emitter.Listener {
    final SocketClient client;

    DisconnectListener(SocketClient client) {
        this.client = client;
    }

    @Override
    public void call(Object... args) {
        // 断开连接
        AppLog.logDebug(SocketClient.TAG, "disconnect");
        client.connected = false;
        // With the socket nulled, connectSocket goes through getSocket, which builds a new socket
        // and registers the instance with EventBus again.
        client.socket = null;
        EventBus.getDefault().unregister(SocketClient.instance);
        client.connectSocket();
    }
}

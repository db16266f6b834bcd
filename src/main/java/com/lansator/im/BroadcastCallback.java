/*
 * Reposts each parsed broadcast model on the default EventBus, where any subscriber for
 * AppBroadcastModel receives it unchanged.
 */
package com.lansator.im;

import com.lansator.sportsapp.model.socket.AppBroadcastModel;

import org.greenrobot.eventbus.EventBus;

class BroadcastCallback implements ResultCallback<AppBroadcastModel> {
    final SocketClient client;

    BroadcastCallback(SocketClient client) {
        this.client = client;
    }

    @Override
    public void onResult(AppBroadcastModel result) {
        EventBus.getDefault().post(result);
    }
}

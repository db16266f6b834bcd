/*
 * Same as EventPostListener except the posted SocketResponse has showErrorToast false, so
 * onResponse skips the toast and hands results with non-zero codes straight to the callback.
 */
package com.lansator.im;

import android.content.Context;

import io.socket.emitter.Emitter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

class SilentEventPostListener implements Emitter.Listener {
    final SocketClient client;
    final Class type;
    final ResultCallback callback;
    final Context context;

    SilentEventPostListener(SocketClient client, Class type, ResultCallback callback, Context context) {
        this.client = client;
        this.type = type;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void call(Object... args) {
        // The first event argument must be a JSONObject, or this cast throws.
        JSONObject payload = (JSONObject) (args[0]);
        EventBus.getDefault().post(client.new SocketResponse(payload, type, callback, context, false));
    }
}

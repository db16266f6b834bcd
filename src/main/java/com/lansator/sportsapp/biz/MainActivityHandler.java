/*
 * Handler that forwards the what code of every message to MainActivity.jumpLogic; no other message
 * data is read.
 */
package com.lansator.sportsapp.biz;

import android.os.Handler;
import android.os.Message;

class MainActivityHandler extends Handler {
    final MainActivity activity;

    MainActivityHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        this.activity.jumpLogic(message.what);
    }
}

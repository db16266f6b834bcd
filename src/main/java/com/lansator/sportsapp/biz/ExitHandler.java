/*
 * Handler for MainActivity that finishes the activity when a message with what 9 arrives. All
 * other codes, including -1 and 0, are ignored.
 */
package com.lansator.sportsapp.biz;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
    final MainActivity activity;

    ExitHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case -1:
            case 0:
            default:
                break;
            case 9:
                this.activity.finish();
        }

    }
}

/*
 * A background thread that posts a three-step countdown to the activity's UI handler, one message
 * per second.
 */
package com.evvevel.upload;

import android.os.Message;

class CountdownThread extends Thread {
    private final BasePublishDemo activity;

    CountdownThread(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The loop sends arg1 values 3, 2 and 1, each after a one-second sleep, and stops once the
        // decrement reaches 0.
        int count = 3;

        do {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Message message = Message.obtain();
            message.what = 1;
            message.arg1 = count;
            activity.uiHandler.sendMessage(message);
        } while (--count >= 1);
    }
}

/*
 * Last step of the banner countdown, posted by ClearTextTask, which makes the banner container
 * GONE.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.view.View;

class HideViewTask implements Runnable {
    final ClearTextTask clearTask;

    HideViewTask(ClearTextTask clearTask) {
        this.clearTask = clearTask;
    }

    @Override
    public void run() {
        clearTask.timer.banner.container.setVisibility(View.GONE);
    }
}

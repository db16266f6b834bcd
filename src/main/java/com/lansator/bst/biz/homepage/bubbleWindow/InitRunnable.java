/*
 * Runnable posted by the manager's constructor to run its deferred init after the 1500 ms delay.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

class InitRunnable implements Runnable {
    final BubbleWindowManager manager;

    InitRunnable(BubbleWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.init();
    }
}

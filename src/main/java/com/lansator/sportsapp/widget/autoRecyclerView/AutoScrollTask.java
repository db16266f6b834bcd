/*
 * Drives the auto-scroll loop. Each run sends the controller's scroll message at once, reposts
 * itself after the controller's interval, and removes that message again while the view is
 * off-window.
 */
package com.lansator.sportsapp.widget.autoRecyclerView;

class AutoScrollTask implements Runnable {
    final AutoScrollController controller;

    AutoScrollTask(AutoScrollController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.handler.sendEmptyMessage(123456);
        controller.handler.postDelayed(this, controller.intervalMillis);
        // 未附加到窗口时移除待处理的滚动消息
        if(!controller.recyclerView.isAttachedToWindow()) {
            controller.handler.removeMessages(123456);
        }
    }
}

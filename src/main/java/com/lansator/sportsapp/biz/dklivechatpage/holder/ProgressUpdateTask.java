/*
 * Each run refreshes the holder's progress, removes any pending copy of itself and reposts one
 * second later, so only one copy stays queued.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

class ProgressUpdateTask implements Runnable {
    final VideoPlayerHolder outerHolder;

    ProgressUpdateTask(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public void run() {
        // 更新进度条
        outerHolder.updateProgress();
        outerHolder.handler.removeCallbacks(this);
        outerHolder.handler.postDelayed(this, 1000L);
    }
}

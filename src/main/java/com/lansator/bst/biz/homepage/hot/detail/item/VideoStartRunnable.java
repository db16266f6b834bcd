/*
 * Starts a content holder's video when run, typically after being posted to a view or handler.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

class VideoStartRunnable implements Runnable {

    final HotNewsDetailContentID.ContentHolder holder;

    VideoStartRunnable(HotNewsDetailContentID.ContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The URL is read from the holder's info when run executes, not when the runnable was
        // built.
        this.holder.mVideoView.play(this.holder.mInfo.getVideourl(), true);
    }
}

/*
 * Runnable that empties the holder's message input field each time it runs.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

class ClearInputTask implements Runnable {
    final VideoPlayerHolder outerHolder;

    ClearInputTask(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public void run() {
        outerHolder.mInputEdt.setText("");
    }
}

/*
 * Hides the player's top and bottom bars, play button, side function layout, expert text and edit
 * layout, then clears controlsVisible so the holder's flag matches the screen.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

class HideControlsTask implements Runnable {
    final VideoPlayerHolder outerHolder;

    HideControlsTask(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public void run() {
        // 隐藏控制层UI
        outerHolder.mPlayerTopLayout.setVisibility(View.GONE);
        outerHolder.mPlayerBottomLayout.setVisibility(View.GONE);
        outerHolder.mPlayBtn.setVisibility(View.GONE);
        outerHolder.mSideFunLayout.setVisibility(View.GONE);
        outerHolder.mTelExpertTv.setVisibility(View.GONE);
        outerHolder.mEditLayout.setVisibility(View.GONE);
        outerHolder.controlsVisible = false;
    }
}

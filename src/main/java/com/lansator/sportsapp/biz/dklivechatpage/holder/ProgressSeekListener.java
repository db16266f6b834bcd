/*
 * Seeks the holder's player when the user drags the seek bar, reading progress as a percentage of
 * duration, and restarts the controls' auto-hide countdown.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoPlayerHolder outerHolder;

    ProgressSeekListener(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && outerHolder.player != null) {
            // Progress 25 with a duration of 200000 seeks to 50000; changes made by code, or made
            // when there is no player, are ignored.
            outerHolder.player.seekTo(progress * outerHolder.duration / 100);
            outerHolder.scheduleControlsHide();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

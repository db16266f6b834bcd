/*
 * When playback ends, stops the player, resets the seek bar and current-time text to zero and
 * refreshes control visibility; nothing happens if the holder has no player.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import com.lansator.sportsapp.core.TimeFormatter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoCompletionListener implements IMediaPlayer.OnCompletionListener {
    final VideoPlayerHolder outerHolder;

    VideoCompletionListener(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if(outerHolder.player == null){
            return;
        }
        outerHolder.player.stop();
        // 重置进度条和时间显示
        outerHolder.mSeekBar.setProgress(0);
        outerHolder.mCurrentTimeTv.setText(TimeFormatter.formatTime(0));
        outerHolder.updateControlsVisibility();
    }
}

/*
 * Logs each seek-complete event from the player of a VideoPlayerCore. It passes the event, with
 * the reporting player, to the owner's seek-complete listener when one is set.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import com.lansator.sportsapp.core.AppLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
    final VideoPlayerCore owner;

    SeekCompleteListener(VideoPlayerCore owner) {
        this.owner = owner;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        AppLog.logInfo(VideoPlayerCore.TAG, "onSeekComplete");
        if (this.owner.seekCompleteListener != null) {
            this.owner.seekCompleteListener.onSeekComplete(mp);
        }
    }
}

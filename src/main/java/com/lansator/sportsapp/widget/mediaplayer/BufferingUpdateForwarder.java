/*
 * Stores each buffering percentage the player reports on the owning VideoPlayerCore, where
 * getBufferPercentage reads it. It then passes the event to the owner's buffering listener when
 * one is set.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class BufferingUpdateForwarder implements IMediaPlayer.OnBufferingUpdateListener {
    final VideoPlayerCore owner;

    BufferingUpdateForwarder(VideoPlayerCore owner) {
        this.owner = owner;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        this.owner.bufferPercentage = percent;
        if (this.owner.bufferingUpdateListener != null) {
            this.owner.bufferingUpdateListener.onBufferingUpdate(iMediaPlayer, percent);
        }
    }
}

/*
 * Marks a VideoPlayerCore as failed when its player reports an error. Both states are set to -1,
 * which isInPlaybackState treats as not ready. The error is then offered to the owner's error
 * listener when one is set.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import com.lansator.sportsapp.core.AppLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ErrorListener implements IMediaPlayer.OnErrorListener {
    final VideoPlayerCore owner;

    ErrorListener(VideoPlayerCore owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
        AppLog.logFormat(VideoPlayerCore.TAG, "Error: %d, %d", framework_err, impl_err);
        this.owner.state = -1;
        this.owner.targetState = -1;
        if ((this.owner.errorListener == null || !this.owner.errorListener.onError(this.owner.mediaPlayer, framework_err, impl_err))) {
            return true;
        }
        return true;
    }
}

/*
 * Handles the end of playback for a VideoPlayerCore by setting the current and target state to the
 * same value. It then forwards the event to the owner's completion listener when one is
 * registered.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import com.lansator.sportsapp.core.AppLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CompletionListener implements IMediaPlayer.OnCompletionListener {
    final VideoPlayerCore owner;

    CompletionListener(VideoPlayerCore owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        AppLog.logInfo(VideoPlayerCore.TAG, "onCompletion");
        this.owner.state = 5;
        this.owner.targetState = 5;
        if (this.owner.completionListener != null) {
            // The owner's current player is passed on, not the mp argument.
            this.owner.completionListener.onCompletion(this.owner.mediaPlayer);
        }
    }
}

/*
 * Finishes preparation for a VideoPlayerCore unless the state is already 3 or 9. It sets the state
 * to 2 and the target to 3, and lets the owner's prepared listener run. It then applies any seek
 * stored while the player was not ready, and starts playback if 3 is still the target.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import com.lansator.sportsapp.core.AppLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PreparedListener implements IMediaPlayer.OnPreparedListener {
    final VideoPlayerCore owner;

    PreparedListener(VideoPlayerCore owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        AppLog.logInfo(VideoPlayerCore.TAG, "mCurrentState=" + this.owner.state);
        if (this.owner.state != 3 && this.owner.state != 9) {
            AppLog.logInfo(VideoPlayerCore.TAG, "onPrepared");
            this.owner.state = 2;
            // The target is set before the outside listener runs, so that listener can stop the
            // start at the end by changing targetState, for example by calling pause(), which sets
            // it to 4.
            this.owner.targetState = 3;
            if (this.owner.preparedListener != null) {
                this.owner.preparedListener.onPrepared(this.owner.mediaPlayer);
            }
            long seekToPosition = this.owner.seekPosition;
            if (seekToPosition != 0) {
                // With the state now 2, isInPlaybackState is true, so seekTo reaches the player
                // and clears seekPosition.
                this.owner.seekTo(seekToPosition);
            }
            if (this.owner.targetState == 3) {
                this.owner.start();
            }
        }
    }
}

/*
 * Finishes preparation for a DKVideoView unless the control's state is already 3 or 9. It records
 * the video size on the view and applies any pending seek position. It then decides whether to
 * start now: at once when the size is unknown, otherwise only after the layout is applied and the
 * surface already matches the video size.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.pragma.DebugLog;

class DKPreparedListener implements IMediaPlayer.OnPreparedListener {
    final DKVideoView videoView;

    DKPreparedListener(DKVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        DebugLog.d(DKVideoView.TAG, "mediaPlayerControl.mCurrentState=" + this.videoView.mediaPlayerControl.currentState);
        // Prepared callbacks that arrive while the state is 3 or 9 are ignored, so the seek and
        // layout work is not redone in those states.
        if (this.videoView.mediaPlayerControl.currentState != 3 && this.videoView.mediaPlayerControl.currentState != 9) {
            DebugLog.d(DKVideoView.TAG, "onPrepared");
            this.videoView.mediaPlayerControl.currentState = 2;
            // The target is set before the outside listener runs, so a listener that changes it
            // can stop the starts below.
            this.videoView.mediaPlayerControl.targetState = 3;
            if (this.videoView.onPreparedListener != null) {
                this.videoView.onPreparedListener.onPrepared(this.videoView.mediaPlayer);
            }
            this.videoView.videoWidth = mp.getVideoWidth();
            this.videoView.videoHeight = mp.getVideoHeight();
            // A non-zero stored position is applied as soon as preparation ends; zero means no
            // seek is pending.
            long seekToPosition = this.videoView.mediaPlayerControl.seekPosition;
            if (seekToPosition != 0) {
                this.videoView.mediaPlayerControl.seekTo(seekToPosition);
            }
            // With a zero width or height there is no size to lay out, so playback starts straight
            // away if 3 is still the target.
            if (this.videoView.videoWidth == 0 || this.videoView.videoHeight == 0) {
                if (this.videoView.mediaPlayerControl.targetState == 3) {
                    this.videoView.mediaPlayerControl.start();
                }
                return;
            }
            this.videoView.setVideoLayout(this.videoView.videoLayout);
            // When the surface does not yet match the video, nothing starts here. For example, a
            // 1920x1080 video on a 1280x720 surface returns early.
            if (this.videoView.surfaceWidth != this.videoView.videoWidth || this.videoView.surfaceHeight != this.videoView.videoHeight) {
                return;
            }
            // Reached only when the surface size already equals the video size.
            if (this.videoView.mediaPlayerControl.targetState == 3) {
                this.videoView.mediaPlayerControl.start();
            } else if (!this.videoView.mediaPlayerControl.isPlaying() && seekToPosition == 0) {
                if (this.videoView.mediaPlayerControl.getCurrentPosition() > 0) {
                }
            }
        }
    }
}

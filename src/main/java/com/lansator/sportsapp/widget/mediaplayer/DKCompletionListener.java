/*
 * Handles completion for a DKVideoView. It sets both the current and target state held on the
 * view's mediaPlayerControl to one shared value. It then notifies the view's completion listener,
 * if there is one, with the view's player.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.pragma.DebugLog;

class DKCompletionListener implements IMediaPlayer.OnCompletionListener {
    final DKVideoView videoView;

    DKCompletionListener(DKVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        DebugLog.d(DKVideoView.TAG, "onCompletion");
        this.videoView.mediaPlayerControl.currentState = 5;
        this.videoView.mediaPlayerControl.targetState = 5;
        if (this.videoView.onCompletionListener != null) {
            this.videoView.onCompletionListener.onCompletion(this.videoView.mediaPlayer);
        }
    }
}

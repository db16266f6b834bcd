/*
 * Receives info events from the player of a VideoPlayerCore and does one of two things. If the
 * owner has its own info listener, the event goes there whole. If not, the listener shows or hides
 * the owner's buffering view at the start and end of buffering. It reads the owner's
 * package-private fields directly, and openVideo attaches it to each new player.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import android.view.View;

import com.lansator.sportsapp.core.AppLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class BufferingInfoListener implements IMediaPlayer.OnInfoListener {
    final VideoPlayerCore owner;

    BufferingInfoListener(VideoPlayerCore owner) {
        this.owner = owner;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        AppLog.logFormat(VideoPlayerCore.TAG, "onInfo: (%d, %d)", what, extra);
        // A listener set from outside replaces the built-in buffering indicator entirely, and the
        // view is not touched in that case.
        if (this.owner.infoListener != null) {
            this.owner.infoListener.onInfo(mp, what, extra);
        } else if (this.owner.mediaPlayer != null) {
            // 701 and 702 are the codes this class logs as buffering start and end.
            if (what == 701) {
                AppLog.logFormat(VideoPlayerCore.TAG, "onInfo: (MEDIA_INFO_BUFFERING_START)");
                if (this.owner.bufferingView != null) {
                    this.owner.bufferingView.setVisibility(View.VISIBLE);
                }
            } else if (what == 702) {
                AppLog.logFormat(VideoPlayerCore.TAG, "onInfo: (MEDIA_INFO_BUFFERING_END)");
                if (this.owner.bufferingView != null) {
                    this.owner.bufferingView.setVisibility(View.GONE);
                }
            }
        }
        // True is returned for every code, including codes that neither branch handles.
        return true;
    }
}

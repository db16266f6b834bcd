/*
 * Updates a DKVideoView when the player reports a new video size. Width and height are read again
 * from the player rather than taken from the arguments. The two sample aspect ratio parts are
 * stored as given, and the layout is applied again using the view's current layout setting.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.pragma.DebugLog;

class DKVideoSizeChangeListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final DKVideoView videoView;

    DKVideoSizeChangeListener(DKVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        DebugLog.dfmt(DKVideoView.TAG, "onVideoSizeChanged: (%dx%d)", new Object[]{Integer.valueOf(width), Integer.valueOf(height)});
        this.videoView.videoWidth = mp.getVideoWidth();
        this.videoView.videoHeight = mp.getVideoHeight();
        this.videoView.videoSarNum = sar_num;
        this.videoView.videoSarDen = sar_den;
        // Skipping when either dimension is zero avoids laying out with no size, for example after
        // a 0x0 report.
        if (!(this.videoView.videoWidth == 0 || this.videoView.videoHeight == 0)) {
            this.videoView.setVideoLayout(this.videoView.videoLayout);
        }
    }
}

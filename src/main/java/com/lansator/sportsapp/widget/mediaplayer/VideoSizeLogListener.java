/*
 * Handles size changes for VideoPlayerCore by logging the reported width and height only. Unlike
 * the DKVideoView handler, it stores nothing and changes no layout.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import com.lansator.sportsapp.core.AppLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoSizeLogListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayerCore owner;

    VideoSizeLogListener(VideoPlayerCore owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        AppLog.logFormat(VideoPlayerCore.TAG, "onVideoSizeChanged: (%dx%d)", width, height);
    }
}

package com.lansator.sportsapp.widget.mediaplayer;

import android.app.AlertDialog;

/**
 * Posted by DKVideoView when a stream fails and no error listener takes it: tells the viewer the
 * video can't be played; confirming reports the playback as ended (DialogOkListener).
 */
class DelayedImageRunnable implements Runnable {

    final DKVideoView videoView;

    DelayedImageRunnable(DKVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(videoView.getContext())
                .setTitle("提示")
                .setMessage("无法播放此视频")
                .setPositiveButton("确定", new DialogOkListener(this))
                .setCancelable(false)
                .show();
    }
}

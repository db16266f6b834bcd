package com.lansator.playVideo;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Controls laid over a PlayVideoView. The view tells its controller of every playback state
 * (PlayVideoView's STATE_ values) and of entering or leaving full screen.
 */
public abstract class PlayVideoController extends FrameLayout {
    PlayVideoView player;

    public PlayVideoController(Context context) {
        super(context);
    }

    /** Pauses playback; a video still preparing will wait instead of starting. */
    public void pause() {
        player.pause();
    }

    protected abstract void onStateChanged(int state);

    protected abstract void onFullScreenChanged(boolean fullScreen);
}

// Stand-in for the UCloud player's UVideoView (not served). It plays through
// android.media.MediaPlayer on a SurfaceView and reports to the callback: 1 when playback starts,
// 2 at completion, 5 on an error (message "-10000" when the stream can't be opened, else the
// player's error code).
package com.ucloud.player.widget.v2;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

public class UVideoView extends FrameLayout implements SurfaceHolder.Callback {
    private static final int EVENT_PLAY_START = 1;
    private static final int EVENT_PLAY_COMPLETION = 2;
    private static final int EVENT_PLAY_ERROR = 5;
    private static final String ERROR_GET_STREAM = "-10000";

    public enum PlayType { LIVE, NORMAL }

    public enum PlayMode { NORMAL }

    public interface Callback {
        void onEvent(int what, String message);
    }

    private final SurfaceView surfaceView;
    private MediaPlayer player;
    private boolean prepared;
    private SurfaceHolder surface;
    private Callback callback;

    public UVideoView(Context context) {
        this(context, null);
    }

    public UVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This setter and the five after it ignore their argument in this stub, so play type, mode,
     * ratio, decoder, orientation and the attached activity leave playback to MediaPlayer's
     * defaults.
     */
    public void setPlayType(PlayType type) {
    }

    public void setPlayMode(PlayMode mode) {
    }

    public void setRatio(int ratio) {
    }

    public void setDecoder(int decoder) {
    }

    public void setScreenOriention(int orientation) {
    }

    public void attachActivity(Activity activity) {
    }

    public void registerCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPlayerCallback(Callback callback) {
        this.callback = callback;
    }

    private void report(int what, String message) {
        if (callback != null) {
            callback.onEvent(what, message);
        }
    }

    public void setVideoPath(String path) {
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.start();
                report(EVENT_PLAY_START, "");
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                report(EVENT_PLAY_COMPLETION, "");
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                report(EVENT_PLAY_ERROR, String.valueOf(what));
                return true;
            }
        });
        try {
            player.setDataSource(path);
            if (surface != null) {
                player.setDisplay(surface);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            // reported later, as the player reports its events, not from within this call
            post(new Runnable() {
                @Override
                public void run() {
                    report(EVENT_PLAY_ERROR, ERROR_GET_STREAM);
                }
            });
        }
    }

    /** Whether a stream is open (prepared and not released), so that it can be paused or resumed. */
    public boolean isInPlaybackState() {
        return player != null && prepared;
    }

    public void start() {
        if (isInPlaybackState()) {
            player.start();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * keepPosition is ignored in this stub; a pause goes straight to MediaPlayer.pause whatever
     * the flag says.
     */
    public void pause(boolean keepPosition) {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void setVolume(float left, float right) {
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }

    /**
     * clearSurface is ignored in this stub; only the player is released and the surface stays as
     * it is.
     */
    public void release(boolean clearSurface) {
        release();
    }

    /** This player has no full-screen mode. */
    public boolean isFullScreen() {
        return false;
    }

    public void exitFullScreen() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}

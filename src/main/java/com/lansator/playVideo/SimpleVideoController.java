/*
 * Builds the player's buttons and turns their clicks into calls on the owning PlayVideoView, which
 * PlayVideoView's constructor stores in the package-private player field, so the controller must
 * not be used before that. It redraws itself from the states and full-screen changes the view
 * reports. Only playing, paused, completed and error reach the optional listener.
 */
package com.lansator.playVideo;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The player's own controls: a play/pause button in the middle and a full-screen switch in the
 * corner. A listener hears when playback starts, pauses, completes or fails.
 */
public class SimpleVideoController extends PlayVideoController implements View.OnClickListener {
    private final ImageView playButton;
    private final TextView fullScreenButton;
    private OnPlayStatusChangeListener listener;

    public SimpleVideoController(Context context) {
        super(context);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(this);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullScreenButton = new TextView(context);
        fullScreenButton.setText("全屏");
        fullScreenButton.setTextColor(Color.WHITE);
        // 8 dp turned into pixels: at density 2.0 the padding is 16 px on every side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        fullScreenButton.setPadding(padding, padding, padding, padding);
        fullScreenButton.setOnClickListener(this);
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setOnPlayStatusChangeListener(OnPlayStatusChangeListener listener) {
        this.listener = listener;
    }

    /** true pauses playback, false resumes it. */
    public void setPaused(boolean paused) {
        if (paused) {
            pause();
        } else {
            // PlayVideoView.start() resumes a paused or finished video, makes a preparing one
            // start once ready, or reloads the kept url after a stop or error.
            player.start();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == playButton) {
            // While the video prepares, isPlaying() is false, so a click goes to start() and the
            // video plays once prepared.
            if (player.isPlaying()) {
                pause();
            } else {
                player.start();
            }
        } else if (v == fullScreenButton) {
            // isPortrait() is true only outside full screen, so each click flips the mode.
            player.setFullScreen(player.isPortrait());
        }
    }

    @Override
    protected void onStateChanged(int state) {
        playButton.setImageResource(state == PlayVideoView.STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // The button hides only while preparing; every other state, error included, shows it
        // again.
        playButton.setVisibility(state == PlayVideoView.STATE_PREPARING ? INVISIBLE : VISIBLE);
        // The icon and visibility above are updated even when no listener is set.
        if (listener == null) {
            return;
        }
        // STATE_IDLE and STATE_PREPARING have no case, so the listener hears nothing when a video
        // stops or starts loading.
        switch (state) {
            case PlayVideoView.STATE_PLAYING:
                listener.onPlayStart();
                break;
            case PlayVideoView.STATE_PAUSED:
                listener.onPlayPause();
                break;
            case PlayVideoView.STATE_COMPLETED:
                listener.onPlayComplete();
                break;
            case PlayVideoView.STATE_ERROR:
                listener.onPlayError();
                break;
        }
    }

    @Override
    protected void onFullScreenChanged(boolean fullScreen) {
        // The label swaps with the mode, and "全屏" matches the text set in the constructor.
        fullScreenButton.setText(fullScreen ? "退出全屏" : "全屏");
    }

    public interface OnPlayStatusChangeListener {
        void onPlayStart();

        void onPlayPause();

        void onPlayComplete();

        void onPlayError();
    }
}

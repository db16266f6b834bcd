/*
 * Playback runs through two static fields: one MediaPlayer reused by every button, and current,
 * the button that owns it. play resets the player, claims current, selects the button and prepares
 * asynchronously. The prepared, completion and error callbacks then start, finish or stop
 * playback. stop and finishPlayback release current only when this button holds it, so a stale
 * button cannot clear another button's state.
 */
package com.lansator.bst.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;

/**
 * A button that plays one audio url. One player is shared, so starting a button stops the one
 * playing before. A click plays, or stops when this button is playing; the listener hears each
 * step. The button is selected while it plays. It extends the course button, whose screens
 * inflate the same layouts.
 */
public class NormalAudioPlayButton extends com.lansator.course.widget.NormalAudioPlayButton {

    public interface OnAudioPlayListener {
        void onPlayClick(NormalAudioPlayButton button);

        void onPrepare(NormalAudioPlayButton button);

        void onPlayStart(NormalAudioPlayButton button);

        void onPlayPause(NormalAudioPlayButton button);

        void onPlayComplete(NormalAudioPlayButton button);
    }

    /**
     * Shared across all buttons; it is created on the first play and reset before each new source.
     */
    private static MediaPlayer player;
    /**
     * The button that owns the player, or null. isPlaying compares against it, so it is true
     * during preparation too.
     */
    private static NormalAudioPlayButton current;

    private String mediaUrl;
    private OnAudioPlayListener listener;

    public NormalAudioPlayButton(Context context) {
        this(context, null);
    }

    public NormalAudioPlayButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setMediaUrl(String url) {
        // Changing the url of the owning button stops it first; setting the same url leaves
        // playback alone.
        if (!TextUtils.equals(url, mediaUrl) && current == this) {
            stop();
        }
        this.mediaUrl = url;
    }

    public void setOnAudioPlayListener(OnAudioPlayListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return current == this;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onPlayClick(this);
        }
        if (isPlaying()) {
            stop();
        } else {
            play();
        }
    }

    public void play() {
        if (TextUtils.isEmpty(mediaUrl)) {
            return;
        }
        // Stops the previous owner first, which resets the player and sends that button's
        // onPlayPause.
        if (current != null) {
            current.stop();
        }
        if (player == null) {
            player = new MediaPlayer();
        }
        // reset returns the player to its idle state so a new data source can be set.
        player.reset();
        current = this;
        setSelected(true);
        if (listener != null) {
            listener.onPrepare(this);
        }
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(mediaUrl);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Ignores a prepare that completes after this button lost ownership.
                    if (current != NormalAudioPlayButton.this) {
                        return;
                    }
                    mp.start();
                    if (listener != null) {
                        listener.onPlayStart(NormalAudioPlayButton.this);
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // finishPlayback clears ownership and selection without resetting the player;
                    // the listener hears onPlayComplete, not onPlayPause.
                    finishPlayback();
                    if (listener != null) {
                        listener.onPlayComplete(NormalAudioPlayButton.this);
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stop();
                    // Returning true marks the error as handled, so the player does not also call
                    // the completion listener.
                    return true;
                }
            });
            player.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            // A failed setup still leaves this button as current, so stop clears it and reports
            // onPlayPause.
            stop();
        }
    }

    /**
     * Stops this button's playback, if it is the one playing.
     */
    public void stop() {
        if (current != this) {
            return;
        }
        if (player != null) {
            player.reset();
        }
        finishPlayback();
        if (listener != null) {
            listener.onPlayPause(this);
        }
    }

    private void finishPlayback() {
        if (current == this) {
            current = null;
        }
        setSelected(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps the shared player from playing for a button that is off screen.
        stop();
    }
}

package com.lansator.course.common.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.io.IOException;

/**
 * The one audio player of the course app (answers, columns, product voice notes). Playing a new
 * source stops the one before. The listeners set last hear the current source's events.
 */
public class AudioPlayer implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {

    private static AudioPlayer instance;

    private IjkMediaPlayer player;
    private String source;
    private boolean playing;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnErrorListener errorListener;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    /**
     * Prepares the source and starts it once it is ready; a source that cannot be read reports
     * an error to the error listener.
     */
    public void play(String url) {
        stop();
        source = url;
        player = new IjkMediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onError(player, -1, 0);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Stops and frees the player; the source stays for comparison.
     */
    public void stop() {
        playing = false;
        if (player != null) {
            IjkMediaPlayer old = player;
            player = null;
            try {
                old.stop();
            } catch (IllegalStateException e) {
                // not started yet
            }
            old.release();
        }
    }

    public void release() {
        stop();
        preparedListener = null;
        completionListener = null;
        errorListener = null;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (mp != player) {
            return;
        }
        mp.start();
        playing = true;
        if (preparedListener != null) {
            preparedListener.onPrepared(mp);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (mp != player) {
            return;
        }
        playing = false;
        if (completionListener != null) {
            completionListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        playing = false;
        return errorListener != null && errorListener.onError(mp, what, extra);
    }
}

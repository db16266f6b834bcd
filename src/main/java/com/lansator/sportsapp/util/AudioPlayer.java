/*
 * Plays one audio source at a time through a single MediaPlayer owned by a lazily created
 * singleton. play stops and resets any current playback before it loads the new source. pause and
 * resume share a paused flag, so resume only restarts what pause stopped. release frees the
 * player, and the next play creates a new one.
 */
package com.lansator.sportsapp.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 播放音频的工具类
 *
 */
public class AudioPlayer implements MediaPlayer.OnErrorListener {

    private MediaPlayer player;
    private boolean paused;
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private volatile static AudioPlayer instance = null;

    private AudioPlayer() {
        player = new MediaPlayer();
    }

    public static AudioPlayer getInstance() {

        if (null == instance) {
            synchronized (AudioPlayer.class) {
                if (instance == null)
                    instance = new AudioPlayer();
            }
        }
        return instance;
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void resume() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Resetting puts the player back in the idle state so the next play can set a new source.
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        player.reset();
        return true;
    }

    public void play(String dataSource, MediaPlayer.OnCompletionListener listener) {

        if (player == null) {
            player = new MediaPlayer();
        }
        if (player.isPlaying()) {
            player.stop();
        }
        player.reset();

        player.setOnErrorListener(this);
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(listener);
            player.setDataSource(dataSource);
            // prepare blocks the calling thread until the source is ready. Any failure is only
            // printed and leaves the player unstarted.
            player.prepare();
            player.start();
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

    }
}

/*
 * A text button that plays one audio url through the player from AudioPlayer.getInstance() and
 * shows idle, loading and playing states with an icon and a label. play stops any current
 * playback, starts the url, shows loading and registers prepared, error and completion callbacks.
 * The prepared callback switches to playing; error and completion return to idle through
 * stopPlayback. An optional OnAudioPlayListener hears each transition, and a click either stops
 * this button's playback or starts it.
 */
package com.lansator.course.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lansator.course.R;
import com.lansator.course.common.media.AudioPlayer;
import com.lansator.course.utils.ToastHelper;

import java.lang.ref.WeakReference;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 通用音频播放按钮
 */

public class NormalAudioPlayButton extends AppCompatTextView implements View.OnClickListener {

    /**
     * 空闲状态.
     */
    public static final int STATE_IDLE = 1;

    /**
     * 加载中.
     */
    public static final int STATE_LOADING = 2;

    /**
     * 播放中状态.
     */
    public static final int STATE_PLAYING = 3;

    private String mediaUrl;
    private AudioPlayer player;
    /**
     * Last value passed to setStatus, which onClick compares against loading and idle.
     */
    private int state;
    private OnAudioPlayListener audioListener;

    /**
     * Field initializers run after the superclass constructor, so getContext() is already
     * available. They also run before init(), whose setStatus call needs both drawables.
     */
    private Drawable idleIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_question_audio);
    private AnimationDrawable playingAnimation = (AnimationDrawable)
            ContextCompat.getDrawable(getContext(), R.drawable.anim_icon_question_audio);

    public NormalAudioPlayButton(Context context) {
        this(context, null);
    }

    public NormalAudioPlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalAudioPlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        player = AudioPlayer.getInstance();
        setStatus(STATE_IDLE);
        setOnClickListener(this);
    }

    /**
     * Changes only the display and notifies onReset; unlike stopPlayback, it does not stop the
     * player.
     */
    public void resetState() {
        setStatus(STATE_IDLE);
        if (audioListener != null) {
            audioListener.onReset(this);
        }
    }

    public void setMediaUrl(String url) {
        mediaUrl = url;
    }

    public void play() {
        if (TextUtils.isEmpty(mediaUrl)) {
            return;
        }
        // Stopping first resets this button and calls onStop, so a listener gets onStop before
        // onStart on every play, even when nothing was playing.
        stopPlayback();

        if (audioListener != null) {
            audioListener.onStart(this);
        }

        player.setSource(mediaUrl);
        player.play(mediaUrl);

        // The button shows loading until the prepared callback switches it to playing.
        setStatus(STATE_LOADING);

        // The callbacks hold the button through weak references, so the player does not keep the
        // button reachable; once the button is collected, they do nothing.
        player.setOnPreparedListener(new PreparedListener(NormalAudioPlayButton.this));// 准备完成监听
        player.setOnErrorListener(new ErrorListener(NormalAudioPlayButton.this));// 播放错误监听
        player.setOnCompletionListener(new CompletionListener(NormalAudioPlayButton.this));// 播放完毕监听
    }


    /**
     * An unknown status changes neither icon nor text but is still stored in state.
     */
    public void setStatus(int status) {
        switch (status) {
            case STATE_IDLE:
                if (playingAnimation.isRunning()) {
                    playingAnimation.stop();
                }
                this.setCompoundDrawablesWithIntrinsicBounds(idleIcon, null, null, null);
                this.setText("点击播放");
                break;

            // Stopping before starting makes the frame animation restart from its first frame on
            // each switch to playing.
            case STATE_PLAYING:
                this.setCompoundDrawablesWithIntrinsicBounds(playingAnimation, null, null, null);
                if (playingAnimation.isRunning()) {
                    playingAnimation.stop();
                }
                playingAnimation.start();
                this.setText("");
                break;
            // Loading shows the still idle icon and changes only the label.
            case STATE_LOADING:
                this.setCompoundDrawablesWithIntrinsicBounds(idleIcon, null, null, null);
                this.setText("加载中...");
                break;

        }
        state = status;
    }

    /**
     * Runs from the prepared callback once the player is ready.
     */
    public void showPlaying() {
        setStatus(STATE_PLAYING);
        if (audioListener != null) {
            audioListener.onPlaying(this);
        }
    }

    /**
     * Shows a toast and then resets through stopPlayback, so listeners get onStop before
     * onPlayError.
     */
    public void handlePlayError() {
        ToastHelper.getInstance(getContext()).show("播放失败");
        stopPlayback();
        if (audioListener != null) {
            audioListener.onPlayError(this);
        }
    }

    public void stopPlayback() {
        setStatus(STATE_IDLE);
        player.stop();

        if (audioListener != null) {
            audioListener.onStop(this);
        }
    }

    public void setOnAudioPlayListener(OnAudioPlayListener listener) {
        this.audioListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Stops only when the player is loading or playing this button's url and the button is not
        // idle; any other click starts playback.
        if ((player.isPlaying() || state == STATE_LOADING) && TextUtils.equals(player.getSource(), mediaUrl) && state != STATE_IDLE) {
            stopPlayback();
        } else {
            play();
        }
    }

    /**
     * Each callback receives the button that raised it, so one listener can serve several buttons.
     */
    public interface OnAudioPlayListener {
        void onStart(NormalAudioPlayButton button);

        void onPlaying(NormalAudioPlayButton button);

        void onStop(NormalAudioPlayButton button);

        void onReset(NormalAudioPlayButton button);

        void onPlayError(NormalAudioPlayButton button);
    }

    private static class PreparedListener implements IMediaPlayer.OnPreparedListener {
        private WeakReference<NormalAudioPlayButton> buttonRef;

        PreparedListener(NormalAudioPlayButton button) {
            buttonRef = new WeakReference<>(button);
        }

        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            if (buttonRef.get() != null) {
                buttonRef.get().showPlaying();
            }
        }
    }

    private static class ErrorListener implements IMediaPlayer.OnErrorListener {
        private WeakReference<NormalAudioPlayButton> buttonRef;

        ErrorListener(NormalAudioPlayButton button) {
            buttonRef = new WeakReference<>(button);
        }

        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            if (buttonRef.get() != null) {
                buttonRef.get().handlePlayError();
            }
            // Returning true reports the error to the player as handled.
            return true;
        }
    }

    private static class CompletionListener implements IMediaPlayer.OnCompletionListener {
        private WeakReference<NormalAudioPlayButton> buttonRef;

        CompletionListener(NormalAudioPlayButton button) {
            buttonRef = new WeakReference<>(button);
        }

        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            if (buttonRef.get() != null) {
                // Completion goes through stopPlayback, so the button returns to idle and
                // listeners get onStop, just as with a manual stop.
                buttonRef.get().stopPlayback();
            }
        }
    }

}

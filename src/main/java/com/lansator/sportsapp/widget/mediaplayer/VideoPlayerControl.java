package com.lansator.sportsapp.widget.mediaplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The player control of one DKVideoView: it acts on the view's current player and keeps the same
 * states as VideoPlayerCore (0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed,
 * 6 paused while the screen is away, -1 error). The view's player listeners write
 * {@link #currentState} and {@link #targetState} directly; start and pause tell the state
 * listener.
 */
public class VideoPlayerControl implements PlayerControl {

    /** Told of each state that start, pause and stop reach. */
    public interface PlayerStateListener {
        void onStateChanged(int state);
    }

    private final DKVideoView videoView;
    public int currentState;
    /** What callers asked for; the prepared listener starts playback when it is 3. */
    public int targetState;
    /** A seek asked for before the player was ready, replayed once it is; 0 means none. */
    public long seekPosition;
    int bufferPercentage;
    private long cachedDuration = -1;
    /** Set when the screen goes away for good: nothing starts any more. */
    private boolean locked;
    private boolean playable = true;
    private String userAgent;
    private String title;
    private PlayerStateListener stateListener;

    VideoPlayerControl(DKVideoView videoView) {
        this.videoView = videoView;
    }

    private IMediaPlayer player() {
        return videoView.mediaPlayer;
    }

    private void setCurrentState(int state) {
        currentState = state;
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public void setPlayStateListener(PlayerStateListener listener) {
        this.stateListener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    boolean isLocked() {
        return locked;
    }

    /** Whether a paused stream of this view can go on from where it stopped. */
    public boolean canResume() {
        return player() != null && (currentState == 4 || currentState == 6);
    }

    /** A new source is being opened: forget the last one's duration and buffer level. */
    void onOpen() {
        cachedDuration = -1;
        bufferPercentage = 0;
        currentState = 1;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getBufferPercentage() {
        return player() != null ? bufferPercentage : 0;
    }

    @Override
    public long getCurrentPosition() {
        return isInPlaybackState() ? player().getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        if (!isInPlaybackState()) {
            cachedDuration = -1;
            return cachedDuration;
        }
        if (cachedDuration <= 0) {
            cachedDuration = player().getDuration();
        }
        return cachedDuration;
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && player().isPlaying();
    }

    @Override
    public void start() {
        if (locked) {
            return;
        }
        if (isInPlaybackState()) {
            player().start();
            setCurrentState(3);
        }
        targetState = 3;
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && player().isPlaying()) {
            player().pause();
            setCurrentState(4);
        }
        targetState = 4;
    }

    @Override
    public void stop() {
        if (player() != null) {
            player().stop();
            setCurrentState(0);
            targetState = 0;
        }
    }

    @Override
    public void release() {
        release(true);
    }

    /** Drops the player; with clearTargetState the view also forgets its source. */
    public void release(boolean clearTargetState) {
        IMediaPlayer player = player();
        if (player != null) {
            player.reset();
            player.release();
            videoView.mediaPlayer = null;
        }
        currentState = 0;
        if (clearTargetState) {
            targetState = 0;
            videoView.clearSource();
        }
    }

    @Override
    public void reset() {
        if (player() != null) {
            player().reset();
            currentState = 0;
            targetState = 0;
        }
    }

    @Override
    public void seekTo(long msc) {
        if (isInPlaybackState()) {
            player().seekTo(msc);
            seekPosition = 0;
        } else {
            seekPosition = msc;
        }
    }

    @Override
    public boolean isInPlaybackState() {
        return player() != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    @Override
    public boolean isPrepared() {
        return isInPlaybackState();
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        if (autoPlay) {
            start();
        }
    }

    /** Pauses a playing stream while the screen is away (state 6). */
    void suspend() {
        if (isInPlaybackState() && player().isPlaying()) {
            player().pause();
            currentState = 6;
            targetState = 7;
        }
    }

    /** After the screen is back: a stream paused in state 4 or 6 goes on from where it stopped. */
    void resume() {
        if (currentState == 6 || currentState == 4) {
            targetState = 7;
            seekTo(getCurrentPosition());
            start();
        }
    }

    @Override
    public boolean isPlayable() {
        return playable;
    }

    @Override
    public void setPlayable(boolean playable) {
        this.playable = playable;
    }

    @Override
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public int getState() {
        return currentState;
    }

    @Override
    public void setState(int state) {
        currentState = state;
    }

    @Override
    public void setDataSource(String path) {
        videoView.setVideoPath(path);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
}

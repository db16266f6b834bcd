package com.lansator.sportsapp.widget.mediaplayer;

/**
 * What a live room's screens drive a player through: the shared audio player (VideoPlayerCore) and
 * a video view's own control (VideoPlayerControl). Times are in milliseconds; the states are the
 * numbers VideoPlayerCore describes (0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused,
 * 5 completed, -1 error).
 */
public interface PlayerControl {

    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();

    int getBufferPercentage();

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void pause();

    void release();

    /** Returns the player to idle, keeping it for a new source. */
    void reset();

    void seekTo(long msc);

    void start();

    void stop();

    boolean isInPlaybackState();

    /** Whether the source is ready, so start and pause act at once. */
    boolean isPrepared();

    /** With true, playback starts by itself as soon as the source is ready. */
    void setAutoPlay(boolean autoPlay);

    boolean isPlayable();

    void setPlayable(boolean playable);

    void setUserAgent(String userAgent);

    String getUserAgent();

    int getState();

    void setState(int state);

    void setDataSource(String path);

    void setTitle(String title);

    String getTitle();
}

/*
 * Wraps one IjkMediaPlayer behind the PlayerControl interface, reachable through a lazily created
 * shared instance. setDataSource stores a URI and calls openVideo, which releases any previous
 * player, builds a new one with fixed ijk options, attaches the internal listener objects and
 * starts asynchronous preparation. Those listeners write back into this object's package-private
 * fields: state and targetState, the buffer percentage and the buffering view. They then forward
 * each event to any outside listener set through the setters. Until state leaves -1, 0 and 1,
 * start and seekTo only record the wanted target or position, and the prepared callback applies
 * them.
 */
package com.lansator.sportsapp.widget.mediaplayer;

import android.net.Uri;
import android.view.View;

import com.lansator.sportsapp.core.AppLog;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayerCore implements PlayerControl {
    static final String TAG = "com.lansator.sportsapp.widget.mediaplayer.h";

    /**
     * Set lazily by getInstance; because it is public, other code can also read or replace it
     * directly.
     */
    public static VideoPlayerCore instance;
    /**
     * Null until openVideo first runs and again after release; every openVideo replaces it.
     */
    IMediaPlayer mediaPlayer;
    private String tag;
    public String title;

    private Uri uri;
    /**
     * The duration is cached after the first positive read in a playback state; -1 marks it
     * unknown and is set on each open.
     */
    private long cachedDuration;
    /**
     * The control methods and listeners write these two states: start sets 3 once ready, pause
     * sets 4, stop and reset set 0, openVideo sets 1, completion sets 5 and errors set -1.
     */
    public int state;
    public int targetState;
    public int bufferPercentage;
    /**
     * Position held by seekTo while the player is not ready and applied by PreparedListener; 0
     * means none.
     */
    public long seekPosition;

    IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;

    private String            userAgent;
    /**
     * BufferingInfoListener shows and hides this view only while no outside info listener is set.
     */
    View                      bufferingView;
    /**
     * Outside listeners are set through the setters below, and each internal listener forwards to
     * its matching one when it is not null.
     */
    IMediaPlayer.OnInfoListener              infoListener;
    IMediaPlayer.OnCompletionListener        completionListener;
    IMediaPlayer.OnErrorListener             errorListener;
    IMediaPlayer.OnPreparedListener          preparedListener;
    IMediaPlayer.OnSeekCompleteListener      seekCompleteListener;

    /**
     * Nothing in this class changes canPause or the two seek flags, so their getters return true;
     * playable changes only through setPlayable.
     */
    private boolean                                              canPause          = true;
    private boolean                                              canSeekBackward   = true;
    private boolean                                              canSeekForward    = true;
    private boolean                                              playable          = true;
    /**
     * Internal listeners are created once per core and attached to each new player in openVideo;
     * each keeps a reference back to this object.
     */
    private IMediaPlayer.OnBufferingUpdateListener               internalBufferingUpdateListener = new BufferingUpdateForwarder(this);
    private IMediaPlayer.OnInfoListener                          internalInfoListener = new BufferingInfoListener(this);
    private IMediaPlayer.OnCompletionListener                    internalCompletionListener = new CompletionListener(this);
    private IMediaPlayer.OnErrorListener                         internalErrorListener = new ErrorListener(this);
    private IMediaPlayer.OnSeekCompleteListener                  internalSeekCompleteListener = new SeekCompleteListener(this);
    IMediaPlayer.OnPreparedListener                              internalPreparedListener = new PreparedListener(this);
    IMediaPlayer.OnVideoSizeChangedListener                      internalVideoSizeListener = new VideoSizeLogListener(this);

    /**
     * 对外提供的方法
     */
    @Override
    public boolean canPause() {
        return this.canPause;
    }

    @Override
    public boolean canSeekBackward() {
        return this.canSeekBackward;
    }

    @Override
    public boolean canSeekForward() {
        return this.canSeekForward;
    }

    @Override
    public int getBufferPercentage() {
        // Reports 0 until a player exists; after that it reports the last percentage from the
        // buffering listener, which is reset to 0 on each open.
        return this.mediaPlayer != null ? this.bufferPercentage : 0;
    }

    @Override
    public long getCurrentPosition() {
        if (isInPlaybackState()) {
            return this.mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        // A positive cached value is reused, so the player is asked again only until it reports a
        // positive duration. For example, a stream reporting 0 is queried on every call.
        if (isInPlaybackState()) {
            if (this.cachedDuration > 0) {
                return (int) this.cachedDuration;
            }
            this.cachedDuration = this.mediaPlayer.getDuration();
            return (int) this.cachedDuration;
        }
        // Outside a playback state the cache is reset to -1, and -1 is returned.
        this.cachedDuration = -1;
        return this.cachedDuration;
    }

    public void openVideo() {

        // Without a source nothing is created and the state stays as it was.
        if (uri == null) {
            return;
        }
        try {
            // Per-stream values are cleared first so the getters do not report figures from the
            // previous stream.
            this.cachedDuration = -1;
            this.bufferPercentage = 0;
            if (this.mediaPlayer != null) {
                // The previous player is reset and released before a new one is built, so this
                // object never holds two players.
                this.mediaPlayer.reset();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            IjkMediaPlayer ijkMediaPlayer = null;
            if (uri != null) {
                ijkMediaPlayer = new IjkMediaPlayer();

                // These options are set on the new player before it is given any data source or
                // asked to prepare.
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);

                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);

                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", "2000000");
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", "4096");
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 8);
            }
            this.mediaPlayer = ijkMediaPlayer;

            if (this.mediaPlayer != null) {
                // Listeners are attached before prepareAsync, so the prepared and error callbacks
                // have a receiver from the start.
                this.mediaPlayer.setOnPreparedListener(this.internalPreparedListener);
                this.mediaPlayer.setOnVideoSizeChangedListener(this.internalVideoSizeListener);
                this.mediaPlayer.setOnCompletionListener(this.internalCompletionListener);
                this.mediaPlayer.setOnErrorListener(this.internalErrorListener);
                this.mediaPlayer.setOnBufferingUpdateListener(this.internalBufferingUpdateListener);
                this.mediaPlayer.setOnInfoListener(this.internalInfoListener);
                this.mediaPlayer.setOnSeekCompleteListener(this.internalSeekCompleteListener);
                if (uri != null) {
                    this.mediaPlayer.setDataSource(uri.toString());
                }
                this.mediaPlayer.setScreenOnWhilePlaying(true);
                // Preparation runs asynchronously; PreparedListener later moves the state to 2 and
                // starts playback.
                this.mediaPlayer.prepareAsync();
            }
            // State 1 keeps isInPlaybackState false until preparation completes.
            this.state = 1;
        } catch (IOException ex) {
            AppLog.logError(TAG, "Unable to open content: " + this.uri, ex);
            this.state = -1;
            this.targetState = -1;
            this.internalErrorListener.onError(this.mediaPlayer, 1, 0);
        } catch (IllegalArgumentException ex2) {
            AppLog.logError(TAG, "Unable to open content: " + this.uri, ex2);
            this.state = -1;
            this.targetState = -1;
            this.internalErrorListener.onError(this.mediaPlayer, 1, 0);
        }
    }

    @Override
    public boolean isPlaying() {
        // State 9 counts as playing even when the player itself does not report playing.
        return isInPlaybackState() && (this.mediaPlayer.isPlaying() || 9 == this.state);
    }

    /**
     * From state 4 (set by pause) or 6, this seeks to the current position and calls start. From 8
     * it reopens the source. Any other state is left alone.
     */
    public void resume() {
        int i = this.state;
            if (6 == i || 4 == i) {
                // The start call below then sets the target to 3.
                this.targetState = 7;
                this.seekTo(this.getCurrentPosition());
                this.start();
            } else if (8 == i) {
                openVideo();
            }
    }

    @Override
    public void pause() {
        // The player is paused only if it is actually playing, but targetState becomes 4 either
        // way.
        if (isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.state = 4;
        }
        this.targetState = 4;
    }

    @Override
    public void release() {
        // stop resets the state to 0 first, and the player is then reset, released and dropped, so
        // a later openVideo builds a new one.
        stop();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public void reset() {
        // Without a player this does nothing, and both states stay unchanged.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.state = 0;
            this.targetState = 0;
        }
    }

    @Override
    public boolean isPrepared() {
        return isInPlaybackState();
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        // Only true has an effect; false neither pauses nor changes the target.
        if (autoPlay) {
            start();
        }
    }

    @Override
    public void seekTo(long msc) {
        // Example: seekTo(30000) before preparation stores 30000. PreparedListener later calls
        // seekTo again with the state at 2, which reaches the player and clears the stored value.
        if (isInPlaybackState()) {
            this.mediaPlayer.seekTo(msc);
            this.seekPosition = 0;
        } else {
            this.seekPosition = msc;
        }
    }

    @Override
    public void start() {
        // Before the player is ready only targetState becomes 3, and PreparedListener starts
        // playback once preparation ends.
        if (isInPlaybackState()) {
            this.mediaPlayer.start();
            this.state = 3;
        }
        this.targetState = 3;
    }

    public static VideoPlayerCore getInstance() {
        // The unlocked check avoids locking once the instance exists. The second check inside the
        // lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (VideoPlayerCore.class) {
                if (instance == null) {
                    instance = new VideoPlayerCore();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isInPlaybackState() {
        // Returns false without a player or while the state is -1, 0 or 1. Any other value,
        // including 2 after preparation and 9, counts as ready.
        return (this.mediaPlayer == null || this.state == -1 || this.state == 0 || this.state == 1) ? false : true;
    }

    @Override
    public boolean isPlayable() {
        return this.playable;
    }

    @Override
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public void stop() {
        // The player stays allocated; release is what frees it.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.state = 0;
            this.targetState = 0;
        }
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public void setDataSource(String path) {
        // The string is parsed and the source reopened at once, so this replaces any current
        // playback.
        setDataSource(Uri.parse(path));
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /*=========================================================================================************************************************
     * Methods ============================================================================================
     */

    public void setDataSource(Uri uri) {
        // Any pending seek is cleared so that a position meant for the old source is not applied
        // to the new one.
        this.uri = uri;
        this.seekPosition = 0;
        openVideo();
    }

    /** The source last set, or null. */
    public String getUrl() {
        return uri == null ? null : uri.toString();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setBufferingView(View bufferingView) {
        // The previous view is hidden before it is replaced so that it is not left showing.
        if (this.bufferingView != null) {
            this.bufferingView.setVisibility(View.GONE);
        }
        this.bufferingView = bufferingView;
    }

    /*=========================================================================================************************************************
     * Getters & Setters ============================================================================================
     */
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener) {
        this.bufferingUpdateListener = bufferingUpdateListener;
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener seekCompleteListener) {
        this.seekCompleteListener = seekCompleteListener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public void setPlayable(boolean playable) {
        this.playable = playable;
    }

    /**
     * This writes the state without touching the player or targetState. For example, setState(3)
     * on an unprepared but existing player lets start and seekTo call it directly.
     */
    @Override
    public void setState(int state) {
        this.state = state;
    }

}

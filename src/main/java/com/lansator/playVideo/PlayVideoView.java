package com.lansator.playVideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Video player of the detail pages and the full-screen player screens: a MediaPlayer drawing into
 * a SurfaceView, with a SimpleVideoController laid over it. play(url, autoPlay) loads a video;
 * full screen moves the view over the activity's content in landscape, and canGoBack() leaves full
 * screen before the screen may close.
 */
public class PlayVideoView extends FrameLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_COMPLETED = 4;

    private final PlayVideoController controller;
    private MediaPlayer player;
    private SurfaceHolder surface;
    private String url;
    private boolean autoPlay;
    private int state = STATE_IDLE;

    private boolean fullScreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public PlayVideoView(Context context) {
        this(context, null);
    }

    public PlayVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controller = new SimpleVideoController(context);
        controller.player = this;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Unless its parent fixes the height (full screen), the video takes a 16:9 frame of its width
     * rather than all the room it is offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public PlayVideoController getController() {
        return controller;
    }

    /**
     * Loads the video at url, dropping the one before. With autoPlay it starts once prepared,
     * otherwise it waits for start(). A null or empty url plays nothing.
     */
    public void play(String url, boolean autoPlay) {
        stop();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        this.autoPlay = autoPlay;
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setScreenOnWhilePlaying(true);
        if (surface != null) {
            player.setDisplay(surface);
        }
        try {
            player.setDataSource(url);
            player.prepareAsync();
            setState(STATE_PREPARING);
        } catch (IOException | RuntimeException e) {
            releasePlayer();
            setState(STATE_ERROR);
        }
    }

    /** Resumes a paused or finished video; a stopped or failed one is loaded again. */
    void start() {
        if (state == STATE_PAUSED || state == STATE_COMPLETED) {
            player.start();
            setState(STATE_PLAYING);
        } else if (state == STATE_PREPARING) {
            autoPlay = true;
        } else if ((state == STATE_IDLE || state == STATE_ERROR) && url != null) {
            play(url, true);
        }
    }

    /** Pauses playback; a video still preparing will wait instead of starting. */
    void pause() {
        if (state == STATE_PLAYING) {
            player.pause();
            setState(STATE_PAUSED);
        } else if (state == STATE_PREPARING) {
            autoPlay = false;
        }
    }

    /** Stops and frees the player; the url stays, so start() loads it again. */
    public void stop() {
        releasePlayer();
        setState(STATE_IDLE);
    }

    /** Back to the empty view of a new page: stopped, out of full screen, no url. */
    public void reset() {
        release();
        url = null;
    }

    /** Stops and frees the player and leaves full screen, as the screen goes away. */
    public void release() {
        stop();
        setFullScreen(false);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** True before anything was loaded and after stop, reset or release. */
    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    /** False while the video fills the screen in landscape. */
    public boolean isPortrait() {
        return !fullScreen;
    }

    /**
     * Back in full screen only leaves full screen and returns false; otherwise the screen may go
     * back.
     */
    public boolean canGoBack() {
        if (fullScreen) {
            setFullScreen(false);
            return false;
        }
        return true;
    }

    /** Moves the view over the activity's content in landscape, or back to its place in portrait. */
    void setFullScreen(boolean full) {
        Activity activity = findActivity(getContext());
        if (full == fullScreen || activity == null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (full) {
            normalParent = (ViewGroup) getParent();
            normalIndex = normalParent.indexOfChild(this);
            normalParams = getLayoutParams();
            normalParent.removeView(this);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            content.removeView(this);
            normalParent.addView(this, normalIndex, normalParams);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        fullScreen = full;
        VideoOrientationHelper.setFullScreen(activity, full);
        controller.onFullScreenChanged(full);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            controller.onStateChanged(newState);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (autoPlay) {
            mp.start();
            setState(STATE_PLAYING);
        } else {
            setState(STATE_PAUSED);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(STATE_COMPLETED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        releasePlayer();
        setState(STATE_ERROR);
        return true;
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

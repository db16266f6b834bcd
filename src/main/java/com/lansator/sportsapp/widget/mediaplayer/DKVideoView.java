package com.lansator.sportsapp.widget.mediaplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.pragma.DebugLog;

/**
 * The video of a live room or of a chat message: a surface that plays one stream at a time through
 * its VideoPlayerControl. setVideoPath opens the stream at once (the picture is drawn once the
 * surface exists); the prepared, size and completion steps are in DKPreparedListener,
 * DKVideoSizeChangeListener and DKCompletionListener. The video layout is 0 (original size),
 * 1 (fitted, keeping the aspect), 2 (stretched) or 3 (filling the view).
 */
public class DKVideoView extends SurfaceView {

    static final String TAG = "DKVideoView";

    /** Told when the view's surface goes away (the row or screen is gone). */
    public interface VideoDestroyListener {
        void onDestroy();
    }

    final VideoPlayerControl mediaPlayerControl = new VideoPlayerControl(this);
    IMediaPlayer mediaPlayer;
    IMediaPlayer.OnPreparedListener onPreparedListener;
    IMediaPlayer.OnCompletionListener onCompletionListener;
    IMediaPlayer.OnErrorListener onErrorListener;
    int videoWidth;
    int videoHeight;
    int videoSarNum;
    int videoSarDen;
    int surfaceWidth;
    int surfaceHeight;
    int videoLayout = 1;
    private String path;
    private SurfaceHolder surfaceHolder;
    private View bufferingIndicator;
    private VideoDestroyListener destroyListener;

    private final IMediaPlayer.OnPreparedListener preparedListener = new DKPreparedListener(this);
    private final IMediaPlayer.OnVideoSizeChangedListener sizeChangedListener = new DKVideoSizeChangeListener(this);
    private final IMediaPlayer.OnCompletionListener completionListener = new DKCompletionListener(this);

    private final IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            DebugLog.dfmt(TAG, "Error: %d, %d", new Object[]{what, extra});
            mediaPlayerControl.currentState = -1;
            mediaPlayerControl.targetState = -1;
            showBuffering(false);
            if (onErrorListener != null && onErrorListener.onError(mediaPlayer, what, extra)) {
                return true;
            }
            // Without a listener that takes it, the viewer is told the video can't be played.
            if (getWindowToken() != null) {
                post(new DelayedImageRunnable(DKVideoView.this));
            }
            return true;
        }
    };

    private final IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            // 701 and 702: buffering starts and ends.
            if (what == 701) {
                showBuffering(true);
            } else if (what == 702) {
                showBuffering(false);
            }
            return true;
        }
    };

    private final IMediaPlayer.OnBufferingUpdateListener bufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            mediaPlayerControl.bufferPercentage = percent;
        }
    };

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceHolder = holder;
            if (mediaPlayer instanceof IjkMediaPlayer) {
                ((IjkMediaPlayer) mediaPlayer).setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            surfaceWidth = width;
            surfaceHeight = height;
            // A stream that was waiting for its surface size starts now.
            if (mediaPlayerControl.targetState == 3 && width == videoWidth && height == videoHeight
                    && !mediaPlayerControl.isPlaying()) {
                mediaPlayerControl.start();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceHolder = null;
            if (mediaPlayer instanceof IjkMediaPlayer) {
                ((IjkMediaPlayer) mediaPlayer).setDisplay(null);
            }
            if (destroyListener != null) {
                destroyListener.onDestroy();
            }
        }
    };

    public DKVideoView(Context context) {
        this(context, null);
    }

    public DKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(surfaceCallback);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public VideoPlayerControl getVideoPlayerControl() {
        return mediaPlayerControl;
    }

    /** Opens the stream, dropping the one before. */
    public void setVideoPath(String path) {
        this.path = path;
        mediaPlayerControl.seekPosition = 0;
        openVideo();
    }

    private void openVideo() {
        if (TextUtils.isEmpty(path) || mediaPlayerControl.isLocked()) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        videoWidth = 0;
        videoHeight = 0;
        IjkMediaPlayer player = new IjkMediaPlayer();
        mediaPlayer = player;
        mediaPlayerControl.onOpen();
        player.setOnPreparedListener(preparedListener);
        player.setOnVideoSizeChangedListener(sizeChangedListener);
        player.setOnCompletionListener(completionListener);
        player.setOnErrorListener(errorListener);
        player.setOnInfoListener(infoListener);
        player.setOnBufferingUpdateListener(bufferingListener);
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        try {
            player.setDataSource(path);
            player.setScreenOnWhilePlaying(true);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            DebugLog.dfmt(TAG, "Unable to open content: %s", new Object[]{path});
            errorListener.onError(player, 1, 0);
        }
    }

    /** Called when the control releases for good: the stream is not opened again. */
    void clearSource() {
        path = null;
        showBuffering(false);
    }

    /** Sizes the picture: 0 original, 1 fitted keeping the aspect, 2 stretched, 3 filling. */
    public void setVideoLayout(int layout) {
        this.videoLayout = layout;
        if (videoWidth > 0 && videoHeight > 0) {
            getHolder().setFixedSize(videoWidth, videoHeight);
            // The surface takes the fixed size; the prepared listener compares against it.
            surfaceWidth = videoWidth;
            surfaceHeight = videoHeight;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            if (videoLayout == 0) {
                width = Math.min(width, videoWidth);
                height = Math.min(height, videoHeight);
            } else if (videoLayout == 1) {
                // Fit inside the space, keeping the video's aspect.
                if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                } else {
                    width = height * videoWidth / videoHeight;
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    /** The view shown while the stream buffers. */
    public void setMediaBufferingIndicator(View indicator) {
        if (bufferingIndicator != null && bufferingIndicator != indicator) {
            bufferingIndicator.setVisibility(View.GONE);
        }
        bufferingIndicator = indicator;
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnSurfaceDestroyListener(VideoDestroyListener listener) {
        this.destroyListener = listener;
    }

    /** The screen goes away: a playing stream pauses. */
    public void suspend() {
        mediaPlayerControl.suspend();
    }

    /** The screen is back: a paused stream goes on from where it stopped. */
    public void resume() {
        mediaPlayerControl.resume();
    }
}

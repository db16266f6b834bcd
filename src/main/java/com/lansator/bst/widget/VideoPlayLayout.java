/*
 * Stacks three children in the frame: a VideoView at the bottom, a centre-cropped cover image over
 * it and a centred play mark on top. A click hides the cover and the mark and starts the video.
 * stopPlay, which also runs on completion, stops the video and shows both again. setVideo always
 * stops first, so a layout given a new video never keeps playing the old url.
 */
package com.lansator.bst.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

/**
 * A video in a chat message: its cover with a play mark; a tap plays it in place and tells the
 * listener, so other players can stop. stopPlay shows the cover again.
 */
public class VideoPlayLayout extends FrameLayout implements View.OnClickListener {

    public interface OnVideoPlayListener {
        void onVideoPlay(VideoPlayLayout layout);
    }

    private final VideoView videoView;
    private final ImageView coverIv;
    private final TextView playTv;
    private String videoUrl;
    private OnVideoPlayListener listener;

    public VideoPlayLayout(Context context) {
        this(context, null);
    }

    public VideoPlayLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // Added first so it sits under the cover; children added later draw on top of it.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverIv = new ImageView(context);
        coverIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverIv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playTv = new TextView(context);
        playTv.setText("▶");
        playTv.setTextColor(Color.WHITE);
        playTv.setTextSize(32);
        addView(playTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlay();
            }
        });
        // The whole layout takes the tap, not only the play mark.
        setOnClickListener(this);
    }

    public void setVideo(String videoUrl, String coverUrl) {
        // Stops first, so the new cover shows instead of any video that was playing.
        stopPlay();
        this.videoUrl = videoUrl;
        // Glide loads the cover into the image view asynchronously.
        Glide.with(getContext()).load(coverUrl).into(coverIv);
    }

    public void setOnVideoPlayListener(OnVideoPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap with no url or while the video is already playing, so a second tap neither
        // restarts the video nor notifies the listener.
        if (TextUtils.isEmpty(videoUrl) || videoView.isPlaying()) {
            return;
        }
        if (listener != null) {
            // The listener hears about the play before it starts, so it can stop other layouts
            // first.
            listener.onVideoPlay(this);
        }
        coverIv.setVisibility(GONE);
        playTv.setVisibility(GONE);
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }

    public void stopPlay() {
        videoView.stopPlayback();
        coverIv.setVisibility(VISIBLE);
        playTv.setVisibility(VISIBLE);
    }
}

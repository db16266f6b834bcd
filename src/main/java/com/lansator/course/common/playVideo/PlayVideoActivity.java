/*
 * Plays one video. createIntent puts the URL into the launching intent, and onCreate binds the
 * player view and starts playing that URL. A back press is honoured only when the player allows
 * it, and the player is released before the activity finishes being destroyed.
 */
package com.lansator.course.common.playVideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.playVideo.PlayVideoView;

/**
 * Description : 播放视频
 */
public class PlayVideoActivity extends BaseActivity {

    private static final String VIDEO_URL_KEY = "params:video_url";

    public static Intent createIntent(Context context, String videoUrl) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra(VIDEO_URL_KEY, videoUrl);
        return intent;
    }

    @BindView(R.id.play_video)
    PlayVideoView playVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // With no extras, nothing is played; if extras exist but lack the URL key, play is called
        // with null.
        if (intent != null && intent.getExtras() != null) {
            String videoUrl = intent.getExtras().getString(VIDEO_URL_KEY);
            playVideoView.play(videoUrl,true);
        }
    }

    @Override
    public void onBackPressed() {
        // When canGoBack returns false, the press is swallowed and the activity stays open.
        if (playVideoView.canGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        playVideoView.release();
        super.onDestroy();
    }
}

/*
 * Full-screen activity that plays one video. newIntent stores the URL as an extra, and onCreate
 * reads it back and starts playback. The player is then sized to 16:9 across the screen width.
 * Back presses get through only when the player allows them, and onDestroy releases the player
 * before the activity tears down.
 */
package com.lansator.bst.common.playVideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.playVideo.PlayVideoView;
import com.lansator.sportsapp.util.ScreenUtil;

public class PlayVideoActivity extends BaseActivity {

    private static final String VIDEO_URL_KEY = "params:video_url";
    @BindView(R.id.play_video_view)
    PlayVideoView playVideoView;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra(VIDEO_URL_KEY, url);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // The player view decides whether the back press may close the activity
        boolean playVideoViewHandle = playVideoView.canGoBack();
        // When canGoBack returns false the press is swallowed and the activity stays open.
        if (playVideoViewHandle) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);

        Intent it = getIntent();
        // With no extras nothing plays. If extras exist without this key, getString returns null
        // and play receives null.
        if (it != null && it.getExtras() != null) {
            String url = it.getExtras().getString(VIDEO_URL_KEY);
            playVideoView.play(url, true);
        }

        // 16:9 player over the full screen width
        ViewGroup.LayoutParams lp = playVideoView.getLayoutParams();
        // Integer math truncates: a 1080-pixel width gives 1080*9/16 = 607.
        lp.height = ScreenUtil.getScreenWidth(this) * 9 / 16;
        playVideoView.setLayoutParams(lp);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the player stops while its view still exists.
        playVideoView.release();
        super.onDestroy();
    }
}

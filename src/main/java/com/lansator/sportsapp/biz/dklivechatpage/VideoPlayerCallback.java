/*
 * Keeps the live page in step with the video player. The header may scroll only while video is
 * neither playing nor full screen, and the media player pauses when video starts. Full screen
 * hides the bottom bar, the red-map icon and the floating layout.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import com.lansator.sportsapp.biz.dklivechatpage.holder.VideoPlayerHolder;
import com.lansator.sportsapp.model.main.RedPage;

class VideoPlayerCallback implements VideoPlayerHolder.PlayerStateListener {
    final DKLiveActivity activity;

    VideoPlayerCallback(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        // Both callbacks apply the same scroll rule, combining the new value with the other state
        // read from videoHolder, so either change alone can turn scrolling back on.
        activity.setHeaderScrollable(!playing && !activity.videoHolder.isFullScreen());
        if (playing) {
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.pause();
            }
        }
    }

    @Override
    public void onFullScreenChanged(boolean isFullscreen) {
        activity.mBottomLayout.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        // Outside full screen, the red-page icon shows only when the list has at least three
        // entries and the third entry is enabled.
        if (activity.redPage != null && activity.redPage.getData() != null && activity.redPage.getData().size() > 2) {
            RedPage.DataBean bean = activity.redPage.getData().get(2);
            if (bean.isStatus() && !isFullscreen) {
                activity.mRedMapIv.setVisibility(View.VISIBLE);
            } else {
                activity.mRedMapIv.setVisibility(View.GONE);
            }
        } else {
            // A missing or short red-page list hides the icon in both modes.
            activity.mRedMapIv.setVisibility(View.GONE);
        }
        activity.setHeaderScrollable(!isFullscreen && !activity.videoHolder.isPlaying());
        activity.mFloatLayout.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
    }
}

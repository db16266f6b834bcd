/*
 * On a player error, hides the loading layout, tells any listener that playback stopped, and shows
 * a tip dialog whose reason is chosen from the error code.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import com.lansator.sportsapp.biz.bstpage.cash.ApplyCashTipDialog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoErrorListener implements IMediaPlayer.OnErrorListener {
    final VideoPlayerHolder outerHolder;

    VideoErrorListener(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        outerHolder.mLoadingLayout.setVisibility(View.GONE);
        if (outerHolder.listener != null) {
            outerHolder.listener.onPlayStateChanged(false);
        }

        // A what code of 200 gets the cannot-play-this-video text; every other code gets the
        // check-network text.
        String errorMsg = what == 200 ? "该视频无法播放." : "无法播放,请检查网络.";
        new ApplyCashTipDialog.ApplyCashTipDialogBuilder()
                .setTitle("抱歉")
                .setMessage(errorMsg)
                .setPositiveButton("确定", null)
                .show(outerHolder.activity);
        // Returning true reports the error to the player as handled.
        return true;
    }
}

/*
 * Handles a playback error the same way as completion, and also shows a toast telling the user
 * that audio playback failed.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToastUtil;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AudioErrorListener implements IMediaPlayer.OnErrorListener {
    final AudioToggleClickListener owner;

    AudioErrorListener(AudioToggleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        owner.adapter.audioAnimator.cancel();
        ToastUtil.getInstance(owner.adapter.context).show("音频播放错误");
        owner.adapter.holder.show_vide_image.setImageResource(R.drawable.icon_question_audio_anim4);
        owner.adapter.holder.audio_start.setVisibility(View.VISIBLE);
        owner.adapter.holder.audio_stop.setVisibility(View.INVISIBLE);
        owner.adapter.holder.view_audio_show.setVisibility(View.INVISIBLE);
        // Returning false tells the player that the error was not handled here.
        return false;
    }
}

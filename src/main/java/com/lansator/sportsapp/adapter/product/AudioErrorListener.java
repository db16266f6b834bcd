/*
 * Handles a playback failure for the row that started the audio: it cancels the shared icon
 * animation, shows a short toast message, and puts the icon back on its last frame drawable.
 */
package com.lansator.sportsapp.adapter.product;

import android.widget.ImageView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToastUtil;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AudioErrorListener implements IMediaPlayer.OnErrorListener {

    final AudioClickListener owner;
    final ImageView imageView;

    AudioErrorListener(AudioClickListener owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        owner.owner.animator.cancel();
        ToastUtil.getInstance(owner.owner.context).show("音频播放错误");
        imageView.setImageResource(R.drawable.icon_question_audio_anim4);
        // Returning false leaves the error marked as not handled by this listener.
        return false;
    }
}

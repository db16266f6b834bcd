package com.lansator.bst.biz.product.detail;

import com.lansator.bstapplib.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AudioCompletionListener implements IMediaPlayer.OnCompletionListener {
    final AudioToggleClickListener owner;

    AudioCompletionListener(AudioToggleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // Stops the frame loop and leaves the icon on anim4 as its still image.
        owner.adapter.audioAnimator.cancel();
        owner.adapter.holder.show_vide_image.setImageResource(R.drawable.icon_question_audio_anim4);
    }
}

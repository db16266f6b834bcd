/*
 * Ends the row's playing animation when the shared player finishes the audio: it cancels the
 * adapter's animator and leaves the icon on the last frame drawable, the fourth entry of the frame
 * table.
 */
package com.lansator.sportsapp.adapter.product;

import android.widget.ImageView;

import com.lansator.bstapplib.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AudioCompletionListener implements IMediaPlayer.OnCompletionListener {
    final AudioClickListener owner;
    final ImageView imageView;

    AudioCompletionListener(AudioClickListener owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        owner.owner.animator.cancel();
        imageView.setImageResource(R.drawable.icon_question_audio_anim4);
    }
}

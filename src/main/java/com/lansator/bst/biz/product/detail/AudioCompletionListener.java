/*
 * Resets the playing row when audio finishes: the animation stops, the image goes back to a fixed
 * still frame, the start button shows again, and the stop button and playback indicator are
 * hidden.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import com.lansator.bstapplib.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AudioCompletionListener implements IMediaPlayer.OnCompletionListener {
    final AudioToggleClickListener owner;

    AudioCompletionListener(AudioToggleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // The animator is cancelled first so that no later tick overwrites the still frame set on
        // the next line.
        owner.adapter.audioAnimator.cancel();
        owner.adapter.holder.show_vide_image.setImageResource(R.drawable.icon_question_audio_anim4);
        owner.adapter.holder.audio_start.setVisibility(View.VISIBLE);
        owner.adapter.holder.audio_stop.setVisibility(View.INVISIBLE);
        owner.adapter.holder.view_audio_show.setVisibility(View.INVISIBLE);
    }
}

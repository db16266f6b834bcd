/*
 * Runs when the media player has prepared the question's audio. It swaps the play label's left
 * drawable to the audio animation, starts that animation from its first frame and clears the label
 * text, so the header shows a playing state.
 */
package com.lansator.sportsapp.biz.ask;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.lansator.bstapplib.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AudioPreparedListener implements IMediaPlayer.OnPreparedListener {

    final QuestionDetailActivity activity;

    AudioPreparedListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        //更新动画
        activity.headerHolder.mPlayTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anim_icon_question_audio, 0, 0, 0);
        Drawable[] drawables = activity.headerHolder.mPlayTv.getCompoundDrawables();
        // Only the left compound drawable, index 0, is set above. The instanceof check skips
        // animating if the resource does not inflate to an AnimationDrawable.
        if (drawables[0] instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawables[0];
            // AnimationDrawable.start does nothing while already running, so stopping first makes
            // it restart from the beginning.
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable.start();
        }
        activity.headerHolder.mPlayTv.setText("");
    }
}

/*
 * Toggles background-audio playback for one bought-product row. A click first resets any other row
 * the adapter holds as selected, then makes this row the selected one. If the row shows its start
 * control, the click swaps to the stop state, loads the item's audio into the shared player
 * singleton and wires the completion, error and prepared callbacks, so the icon only starts
 * cycling once the player reports it is prepared. Otherwise it restores the start state and stops
 * both the player and the animation.
 */
package com.lansator.sportsapp.adapter.product;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

class AudioClickListener implements View.OnClickListener {
    final BstProductInfoAdapter owner;
    final CommonViewHolder holder;
    final BstProductInfoItem item;

    AudioClickListener(BstProductInfoAdapter owner, CommonViewHolder holder, BstProductInfoItem item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Only one row should show the playing state, so the shared animator is cancelled and the
        // previous row's controls are put back to their idle form.
        if (owner.selectedHolder != null && owner.selectedHolder != holder) {
            owner.animator.cancel();
            owner.selectedHolder.setInvisible(R.id.audio_start, true)
                    .setInvisible(R.id.audio_stop, false)
                    .setInvisible(R.id.view_audio_show, false);

        }
        // Set before the state test, so the next click on any row knows which holder to reset.
        owner.selectedHolder = holder;
        LinearLayout bstAudioStart = holder.findView(R.id.audio_start);
        LinearLayout bstAudioStop = holder.findView(R.id.audio_stop);
        final ImageView imageView = holder.findView(R.id.show_vide_image);
        // The visibility of the two controls is the only per-row playback state: start visible
        // with stop invisible means idle, and any other combination is treated as playing.
        if (bstAudioStart.getVisibility() == View.VISIBLE && bstAudioStop.getVisibility() == View.INVISIBLE) {
            //播放背景音乐
            holder.setInvisible(R.id.audio_start, false)
                    .setInvisible(R.id.audio_stop, true)
                    .setInvisible(R.id.view_audio_show, true);
            // The player is one shared instance, so it is stopped before the new source is set;
            // this also ends audio that another row started.
            VideoPlayerCore playerCore = VideoPlayerCore.getInstance();
            playerCore.stop();
            playerCore.setDataSource(item.getAudioUrl());
            // Every row shares this animator, so its repeat, duration and listeners are set again
            // on each play.
            owner.animator.setRepeatCount(ValueAnimator.INFINITE);//无限循环
            owner.animator.setDuration(1000);//时间1秒

            // only the currently playing item's icon should be animated
            owner.animator.removeAllUpdateListeners();
            owner.animator.addUpdateListener(new AudioAnimationUpdateListener(this, imageView));
            playerCore.setOnCompletionListener(new AudioCompletionListener(this, imageView));

            playerCore.setOnErrorListener(new AudioErrorListener(this, imageView));

            // Starting the animation waits for the prepared callback, so the frames do not cycle
            // while the audio is still loading.
            playerCore.setOnPreparedListener(new AudioPreparedListener(this));
        } else {
            holder.setInvisible(R.id.audio_start, true)
                    .setInvisible(R.id.audio_stop, false)
                    .setInvisible(R.id.view_audio_show, false);
            // Both the shared player and the animator are stopped; the icon keeps whichever frame
            // it showed when cancelled.
            VideoPlayerCore playerCore = VideoPlayerCore.getInstance();
            playerCore.stop();
            owner.animator.cancel();
        }
    }
}

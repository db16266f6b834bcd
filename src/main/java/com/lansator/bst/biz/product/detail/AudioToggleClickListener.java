/*
 * Toggles audio playback for one row of the product list. The adapter's holder field records which
 * row is playing, and clicking a different row first resets that row's controls and animation.
 * Starting playback stops the shared player, loads the item's audio URL, sets up the adapter's
 * single animator and attaches the completion, error and prepared listeners, which reach the
 * adapter through this object. Stopping playback resets the row and halts both the player and the
 * animator.
 */
package com.lansator.bst.biz.product.detail;

import android.animation.ValueAnimator;
import android.view.View;

import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

/**
 * Function: 音频播放点击事件
 */

class AudioToggleClickListener implements View.OnClickListener {

    final ProductDetailNoBuyAdapter adapter;
    final ProductDetailNoBuyAdapter.ProductDetailNOBuyHolder holder;
    final BstProductInfoItem item;

    AudioToggleClickListener(ProductDetailNoBuyAdapter adapter, ProductDetailNoBuyAdapter.ProductDetailNOBuyHolder holder, BstProductInfoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // Only a different row needs a reset; a click on the same row falls through to the toggle
        // check below.
        if (adapter.holder != null && adapter.holder != holder) {
            adapter.audioAnimator.cancel();
            adapter.holder.audio_start.setVisibility(View.VISIBLE);
            adapter.holder.audio_stop.setVisibility(View.INVISIBLE);
            adapter.holder.view_audio_show.setVisibility(View.INVISIBLE);
        }

        // From here on the clicked row is the adapter's current row, which the listeners created
        // below read when they update views.
        adapter.holder = holder;
        // 0.ImageView.VISIBLE, 4.ImageView.INVISIBLE
        if (adapter.holder.audio_start.getVisibility() == View.VISIBLE && adapter.holder.audio_stop.getVisibility() == View.INVISIBLE) {

            adapter.holder.audio_start.setVisibility(View.INVISIBLE);
            adapter.holder.audio_stop.setVisibility(View.VISIBLE);
            adapter.holder.view_audio_show.setVisibility(View.VISIBLE);
            VideoPlayerCore playerCore = VideoPlayerCore.getInstance();
            // 初始化播放器
            playerCore.stop();
            playerCore.setDataSource(item.getAudioUrl());

            adapter.audioAnimator.setRepeatCount(ValueAnimator.INFINITE);
            adapter.audioAnimator.setDuration(1000);
            // The animator is shared across rows and clicks, so old update listeners are cleared
            // to keep exactly one frame updater attached.
            adapter.audioAnimator.removeAllUpdateListeners();
            adapter.audioAnimator.addUpdateListener(new AudioAnimationUpdater(AudioToggleClickListener.this));
            playerCore.setOnCompletionListener(new AudioCompletionListener(AudioToggleClickListener.this));
            playerCore.setOnErrorListener(new AudioErrorListener(AudioToggleClickListener.this));
            // The animator is not started here; the prepared listener starts it once the player is
            // ready.
            playerCore.setOnPreparedListener(new AudioPreparedListener(AudioToggleClickListener.this));

        } else {
            adapter.holder.audio_start.setVisibility(View.VISIBLE);
            adapter.holder.audio_stop.setVisibility(View.INVISIBLE);
            adapter.holder.view_audio_show.setVisibility(View.INVISIBLE);
            VideoPlayerCore playerCore = VideoPlayerCore.getInstance();
            playerCore.stop();
            adapter.audioAnimator.cancel();
        }
    }
}

/*
 * Steps the audio animation: each animator tick picks one frame from the adapter's frame array and
 * shows it on the row that currently plays audio.
 */
package com.lansator.bst.biz.product.detail;

import android.animation.ValueAnimator;

class AudioAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    final AudioToggleClickListener owner;

    AudioAnimationUpdater(AudioToggleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must yield Integer values inside the frame array's bounds.
        int currentFrame = (int) animator.getAnimatedValue();
        ProductDetailNoBuyAdapter adapter = owner.adapter;
        adapter.holder.show_vide_image.setImageResource(adapter.audioAnimFrames[currentFrame]);
    }
}

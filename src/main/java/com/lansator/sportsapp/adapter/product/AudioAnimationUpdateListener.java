/*
 * Drives the speaker-icon frame animation: on each tick of the adapter's shared animator, it reads
 * the animated integer and shows the matching drawable from the adapter's frame table.
 */
package com.lansator.sportsapp.adapter.product;

import android.animation.ValueAnimator;
import android.widget.ImageView;

class AudioAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final AudioClickListener owner;
    final ImageView imageView;

    AudioAnimationUpdateListener(AudioClickListener owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator is built with ofInt(0, 3), so this value stays within the four-entry
        // animationFrames array.
        int currentValue = (Integer) animation.getAnimatedValue();
        imageView.setImageResource(owner.owner.animationFrames[currentValue]);
    }
}

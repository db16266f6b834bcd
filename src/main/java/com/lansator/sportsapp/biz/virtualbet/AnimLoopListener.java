/*
 * Keeps the frame sequence looping: when a whole animator set ends, it asks the fragment to build
 * and start a new set with the same frames, durations and delays, unless the set was cancelled or
 * the fragment is detached.
 */
package com.lansator.sportsapp.biz.virtualbet;

import android.animation.Animator;
import android.widget.ImageView;

import com.aspsine.irecyclerview.SimpleAnimatorListener;

class AnimLoopListener extends SimpleAnimatorListener {
    final GameAnimFragment fragment;
    final ImageView imageView;
    final int[] frameImages;
    final int[] frameDurations;
    final int[] frameDelays;
    private boolean cancelled;

    AnimLoopListener(GameAnimFragment fragment, ImageView imageView, int[] frameImages,
                     int[] frameDurations, int[] frameDelays) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.frameImages = frameImages;
        this.frameDurations = frameDurations;
        this.frameDelays = frameDelays;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Reset on each start, so a cancel from an earlier run cannot block later loops.
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android delivers onAnimationEnd after onAnimationCancel, and this flag is what stops a
        // cancelled set from restarting.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // restart the frame sequence while the fragment is still attached and the set was not cancelled
        if (!cancelled && !fragment.isDetached())
            fragment.playFrames(imageView, frameImages, frameDurations, frameDelays);
    }
}

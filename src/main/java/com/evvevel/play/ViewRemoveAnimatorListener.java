/*
 * Ties an animated image to the activity's count of running animations: start increments it, and a
 * cancel or a normal end decrements it exactly once. The image is removed from its parent when the
 * animation ends.
 */
package com.evvevel.play;

import android.animation.Animator;
import android.view.ViewGroup;
import android.widget.ImageView;

class ViewRemoveAnimatorListener implements Animator.AnimatorListener {
    final VideoActivity activity;
    final ViewGroup parent;
    final ImageView imageView;
    /**
     * Set on cancel so that the end callback, which Android also delivers after a cancel, does not
     * decrement a second time.
     */
    private boolean cancelled;

    ViewRemoveAnimatorListener(VideoActivity activity, ViewGroup viewGroup, ImageView imageView) {
        this.activity = activity;
        this.parent = viewGroup;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Removal happens on every end, cancelled or not.
        this.parent.removeView(this.imageView);
        if (!this.cancelled) {
            this.activity.decreaseActiveCount();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
        this.activity.decreaseActiveCount();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.cancelled = false;
        this.activity.increaseActiveCount();
    }
}

/*
 * Flips the holder's expanded flag when a height animation ends, so the flag changes only after
 * the panel reaches its new height, or after a cancel.
 */
package com.lansator.bst.biz.product.newVip.raiders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ExpandAnimatorListener extends AnimatorListenerAdapter {
    ExpandAnimatorListener(RaidersDelegate.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        holder.expanded = !holder.expanded;
    }

    final RaidersDelegate.ViewHolder holder;
}

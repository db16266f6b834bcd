/*
 * Applies each frame of a float height animation to the holder's collapsible package panel by
 * writing it into the layout height; for example an animated value of 225.7 between 150 and 300
 * becomes 225 pixels, since the cast truncates.
 */
package com.lansator.bst.biz.product.newVip.raiders;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class MoreViewHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    MoreViewHeightUpdater(RaidersDelegate.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = holder.MoreView.getLayoutParams();
        layoutParams.height = (int) value;
        holder.MoreView.setLayoutParams(layoutParams);
        holder.MoreView.invalidate();
    }

    final RaidersDelegate.ViewHolder holder;
}

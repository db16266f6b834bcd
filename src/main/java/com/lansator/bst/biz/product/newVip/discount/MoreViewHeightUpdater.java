/*
 * Animates the height of the holder's more view. On every animation frame it writes the animator's
 * current value into the view's layout height and re-applies the layout params.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class MoreViewHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    final EveryDayDiscountDelega.ViewHolder holder;

    MoreViewHeightUpdater(EveryDayDiscountDelega.ViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator; an animator built with int values would throw
        // ClassCastException here.
        float animatedValue = (float) animation.getAnimatedValue();
        // 更新View的高度
        ViewGroup.LayoutParams layoutParams = holder.MoreView.getLayoutParams();
        // The fraction is dropped, so 120.7 becomes a height of 120 pixels.
        layoutParams.height = (int) animatedValue;
        holder.MoreView.setLayoutParams(layoutParams);
        holder.MoreView.invalidate();
    }
}

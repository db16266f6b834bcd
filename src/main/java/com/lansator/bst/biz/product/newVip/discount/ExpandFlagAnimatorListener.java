/*
 * Toggles the view holder's expanded flag only when an expand or collapse animation ends, so the
 * flag does not flip while the height is still changing.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ExpandFlagAnimatorListener extends AnimatorListenerAdapter {
    final EveryDayDiscountDelega.ViewHolder holder;

    ExpandFlagAnimatorListener(EveryDayDiscountDelega.ViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        holder.expanded = !holder.expanded;
    }
}

/*
 * Animation listener that makes the gift text visible once the animation ends, using the holder
 * kept on the ActivityDrawDialog.GiftImageListener it was built with; start and repeat do nothing.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.view.View;
import android.view.animation.Animation;

class GiftAnimationListener implements Animation.AnimationListener {
    final ActivityDrawDialog.GiftImageListener imageListener;

    GiftAnimationListener(ActivityDrawDialog.GiftImageListener giftImageListener) {
        this.imageListener = giftImageListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.imageListener.holder.giftTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

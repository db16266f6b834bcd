package com.lansator.bst.biz.cart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * When the flight ends, takes the flying copy out of its parent again.
 */
final class CartFlyEndListener extends AnimatorListenerAdapter {
    final ViewGroup viewGroup;
    final ImageView imageView;

    CartFlyEndListener(ViewGroup viewGroup, ImageView imageView) {
        this.viewGroup = viewGroup;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewGroup.removeView(imageView);
    }
}

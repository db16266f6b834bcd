package com.lansator.bst.biz.cart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Removes the flying copy from its parent once the fly-to-cart animation ends, so the copies do
 * not pile up in the page.
 */
class CartFlyEndListener extends AnimatorListenerAdapter {
    final ViewGroup viewGroup;
    final ImageView img;

    CartFlyEndListener(ViewGroup viewGroup, ImageView img) {
        this.viewGroup = viewGroup;
        this.img = img;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewGroup.removeView(img);
    }
}

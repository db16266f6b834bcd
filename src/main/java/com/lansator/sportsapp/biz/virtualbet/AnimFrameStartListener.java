/*
 * Swaps the image view's picture to this frame's drawable the moment that frame's animator starts,
 * so each step of the sequence shows its own image while it slides or fades in.
 */
package com.lansator.sportsapp.biz.virtualbet;

import android.animation.Animator;
import android.widget.ImageView;

import com.aspsine.irecyclerview.SimpleAnimatorListener;

class AnimFrameStartListener extends SimpleAnimatorListener {
    final GameAnimFragment fragment;
    final ImageView imageView;
    final int frameRes;

    AnimFrameStartListener(GameAnimFragment gameAnimFragment, ImageView imageView,
                           int imageRes) {
        this.fragment = gameAnimFragment;
        this.imageView = imageView;
        this.frameRes = imageRes;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        imageView.setImageResource(frameRes);
    }
}

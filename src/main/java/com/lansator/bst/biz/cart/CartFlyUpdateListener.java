/*
 * On each frame of the fly animation, moves the image to the path point at the current distance
 * and lowers its alpha as the animation progresses.
 */
package com.lansator.bst.biz.cart;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;
import android.widget.ImageView;

final class CartFlyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ImageView imageView;
    final PathMeasure pathMeasure;

    CartFlyUpdateListener(ImageView imageView, PathMeasure pathMeasure) {
        this.imageView = imageView;
        this.pathMeasure = pathMeasure;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator was built with ofFloat, so the value is a Float holding the distance
        // travelled along the path.
        float value = (Float) animation.getAnimatedValue();

        float fraction = animation.getAnimatedFraction();
        // Alpha falls from 1 to 0 as the fraction rises; a fraction of 0.25 gives alpha 0.75.
        imageView.setAlpha(1 - fraction);

        float[] point = new float[2];
        // getPosTan writes x and y into point; the tangent is not needed, so null is passed. The
        // point is applied as translation, i.e. as an offset from where the copy was laid out.
        pathMeasure.getPosTan(value, point, null);
        imageView.setTranslationX(point[0]);
        imageView.setTranslationY(point[1]);
    }
}

/*
 * Plays a fly-to-cart effect. A new ImageView showing the source's drawable is added to the
 * container, then moved along a curve from the source's position to the given end point over one
 * second while it fades. CartFlyUpdateListener applies position and fade each frame, and
 * CartFlyEndListener is given the container and the copy for the end of the animation.
 */
package com.lansator.bst.biz.cart;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class CartFlyAnimator {
    public static void fly(ViewGroup viewGroup, ImageView imgView, float endX, float endY) {
        ImageView img = new ImageView(viewGroup.getContext());
        // The copy is sized to the source's current measured width and height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(imgView.getWidth(), imgView.getHeight());

        img.setImageDrawable(imgView.getDrawable());

        int[] startLocation = new int[2];
        imgView.getLocationInWindow(startLocation);
        int[] parentLocation = new int[2];
        viewGroup.getLocationInWindow(parentLocation);

        viewGroup.addView(img, layoutParams);

        // Window positions minus the container's give the start in container coordinates; a source
        // at (300, 900) inside a container at (0, 200) starts at (300, 700). endX and endY are
        // used in the same space.
        int startX = startLocation[0] - parentLocation[0];
        int startY = startLocation[1] - parentLocation[1];

        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point takes the end's x and the start's y, so the curve leaves horizontally
        // and arrives moving vertically.
        float cx = endX;
        float cy = startY;
        path.quadTo(cx, cy, endX, endY);

        PathMeasure pathMeasure = new PathMeasure(path, false);

        // Animates the distance along the path from 0 to its full length, so with the decelerating
        // interpolator the image slows as it nears the end.
        ValueAnimator anim = ValueAnimator.ofFloat(0f, pathMeasure.getLength());
        anim.setDuration(1000);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(new CartFlyUpdateListener(img, pathMeasure));
        anim.addListener(new CartFlyEndListener(viewGroup, img));
        anim.start();
    }
}

/*
 * Animates hearts drawn in code, one new ImageView per addHeart call, each with a randomly chosen
 * colour. Every heart first scales and fades in at the bottom centre, then a ValueAnimator moves
 * it through points from a BezierEvaluator built with two random control points, one in the lower
 * half and one in the upper half. Its alpha drops to zero as the rise ends. When the whole
 * sequence ends the heart view is removed, so hearts do not pile up in the layout.
 */
package com.lansator.sportsapp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * The likes of a live room: each {@link #addHeart()} lets a heart of a random colour rise from the
 * bottom centre along a random Bézier curve (BezierEvaluator), fading out as it reaches the top.
 */
public class PeriscopeLayout extends RelativeLayout {

    private static final int[] COLORS = {0xFFFF5A72, 0xFFFFB23F, 0xFF4FC3F7, 0xFF8BC34A, 0xFFBA68C8};

    private final Random random = new Random();
    /**
     * 28 dp in pixels, used both as the heart's layout size and as the smallest width and height
     * the path is worked out for.
     */
    private final int heartSize;

    public PeriscopeLayout(Context context) {
        this(context, null);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        heartSize = (int) (28 * getResources().getDisplayMetrics().density);
    }

    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        // Each heart gets its own drawable, so its colour and paint alpha are not shared with
        // other hearts.
        heart.setImageDrawable(new HeartDrawable(COLORS[random.nextInt(COLORS.length)]));
        LayoutParams lp = new LayoutParams(heartSize, heartSize);
        lp.addRule(CENTER_HORIZONTAL);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(heart, lp);

        // A 300 ms pop-in, during which the heart grows from 20% to full size while its alpha goes
        // from 0.3 to 1.
        AnimatorSet appear = new AnimatorSet();
        appear.playTogether(ObjectAnimator.ofFloat(heart, View.ALPHA, 0.3f, 1f),
                ObjectAnimator.ofFloat(heart, View.SCALE_X, 0.2f, 1f),
                ObjectAnimator.ofFloat(heart, View.SCALE_Y, 0.2f, 1f));
        appear.setDuration(300);

        // Before the layout is measured its width and height are 0, and random.nextInt(0) would
        // throw; the heart size serves as the smallest bound.
        int width = Math.max(getWidth(), heartSize);
        int height = Math.max(getHeight(), heartSize);
        // Bottom centre, with the heart's size taken off so the view sits inside the layout; a
        // width of 360 and a heart of 28 give x = 166.
        PointF start = new PointF((width - heartSize) / 2f, height - heartSize);
        PointF end = new PointF(random.nextInt(width), 0);
        // The first control point comes from the lower half and the second from the upper half.
        BezierEvaluator evaluator = new BezierEvaluator(randomPoint(width, height, 2), randomPoint(width, height, 1));
        ValueAnimator rise = ValueAnimator.ofObject(evaluator, start, end);
        rise.setDuration(3000);
        rise.setInterpolator(new AccelerateDecelerateInterpolator());
        rise.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                heart.setX(point.x);
                heart.setY(point.y);
                // The position and alpha are set by hand on every frame, so the heart fades toward
                // fully transparent as it reaches its end point.
                heart.setAlpha(1 - animation.getAnimatedFraction());
            }
        });

        AnimatorSet all = new AnimatorSet();
        // The rise starts only after the pop-in has finished, at 300 ms, giving each heart a total
        // run of about 3.3 seconds.
        all.playSequentially(appear, rise);
        all.setTarget(heart);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view when the set ends keeps the layout from filling up with
                // finished hearts.
                removeView(heart);
            }
        });
        all.start();
    }

    /** A control point in the lower (part 2) or upper (part 1) half of the layout. */
    private PointF randomPoint(int width, int height, int part) {
        // Part 2 puts y in the lower half and part 1 in the upper half; with a height of 400, part
        // 2 gives nextInt(200) + 200, which is 200 to 399. Math.max keeps the bound at least 1 for
        // very short layouts.
        return new PointF(random.nextInt(width), random.nextInt(Math.max(1, height / 2)) + (part - 1) * height / 2f);
    }

    /** A plain heart shape in one colour. */
    private static class HeartDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartDrawable(int color) {
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            path.reset();
            // The heart is drawn from its bottom tip, 90% of the way down, with two cubic curves
            // mirrored around the centre line that meet at the notch 28% from the top; the control
            // points lie outside the bounds so the lobes bulge out.
            path.moveTo(w / 2, h * 0.9f);
            path.cubicTo(-w * 0.2f, h * 0.45f, w * 0.2f, -h * 0.1f, w / 2, h * 0.28f);
            path.cubicTo(w * 0.8f, -h * 0.1f, w * 1.2f, h * 0.45f, w / 2, h * 0.9f);
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the heart leaves its corners empty and its alpha can
            // be changed.
            return PixelFormat.TRANSLUCENT;
        }
    }
}

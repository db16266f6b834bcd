package com.lansator.sportsapp.widget.RecycView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A row of item views that scrolls by itself, one pixel a step, and starts over at the other end.
 * The items stay tappable. Set speed (milliseconds a step), direction ({@link #LEFT}: content moves
 * to the left, {@link #RIGHT}: to the right) and the margin between items before
 * {@link #startScroll()}.
 */
public class MarqueeView extends HorizontalScrollView {

    /** The content moves to the right. */
    public static final int RIGHT = 1;
    /** The content moves to the left, the usual marquee. */
    public static final int LEFT = 2;

    private final LinearLayout container;
    private int speed = 10;
    private int direction = LEFT;
    private int viewMargin;
    private boolean scrolling;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            int max = container.getWidth() - getWidth();
            if (max > 0) {
                int x = getScrollX();
                if (direction == LEFT) {
                    scrollTo(x >= max ? 0 : x + 1, 0);
                } else {
                    scrollTo(x <= 0 ? max : x - 1, 0);
                }
            }
            postDelayed(this, speed);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    public void addItemView(View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container.addView(view, lp);
        applyMargins();
    }

    public void removeAllItemViews() {
        container.removeAllViews();
    }

    /** Milliseconds between one-pixel steps; smaller is faster. */
    public void setScrollSpeed(int speed) {
        this.speed = Math.max(1, speed);
    }

    public void setScrollDirection(int direction) {
        this.direction = direction;
    }

    /** Gap (dp) before every item. */
    public void setViewMargin(int margin) {
        this.viewMargin = (int) (margin * getResources().getDisplayMetrics().density + 0.5f);
        applyMargins();
    }

    private void applyMargins() {
        for (int i = 0; i < container.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getChildAt(i).getLayoutParams();
            lp.leftMargin = viewMargin;
            container.getChildAt(i).setLayoutParams(lp);
        }
    }

    public void startScroll() {
        if (scrolling) {
            return;
        }
        scrolling = true;
        postDelayed(step, speed);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}

/*
 * Each onDraw draws the text at offset, moves it left and requests the next frame until the text
 * is gone. startScroll sets the text and the start offset and fires onStart. The last frame fires
 * onFinish and stops asking for frames.
 */
package com.lansator.bst.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scrolls one message from the right edge to the left until it has left the view, speed pixels a
 * frame, then reports the end. space is the gap kept before the text starts.
 */
public class MarqueeView extends View {

    public interface OnMarqueeScrollListener {
        void onStart();

        void onFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float offset;
    private int speed = 2;
    private int space;
    private boolean scrolling;
    private OnMarqueeScrollListener listener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The size is 14 scaled pixels, converted with scaledDensity so it follows the user's font
        // scale.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF333333);
    }

    public void setSpeed(int speed) {
        // Clamped to at least 1 so the offset always falls and the scroll ends.
        this.speed = Math.max(1, speed);
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setOnMarqueeScrollListener(OnMarqueeScrollListener listener) {
        this.listener = listener;
    }

    public void startScroll(String message) {
        text = message == null ? "" : message;
        // With a width of 300 and space 20, the text starts at x 320. getWidth() is 0 before
        // layout, so the text would then start at space.
        offset = getWidth() + space;
        scrolling = true;
        if (listener != null) {
            listener.onStart();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!scrolling) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text vertically: ascent is negative, so subtracting half of ascent plus
        // descent moves the baseline below the middle.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, offset, baseline, paint);
        offset -= speed;
        // The scroll ends once the text's right end passes the left edge.
        if (offset + paint.measureText(text) < 0) {
            scrolling = false;
            if (listener != null) {
                listener.onFinish();
            }
        } else {
            postInvalidateOnAnimation();
        }
    }
}

package com.lansator.course.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lansator.course.R;

/**
 * One bar split into wins, draws and losses, each part as wide as its share of the total.
 */
public class ThreeProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors;
    private float total;
    private final float[] segments = new float[3];

    public ThreeProgress(Context context) {
        this(context, null);
    }

    public ThreeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        colors = new int[]{ContextCompat.getColor(context, R.color.red), ContextCompat.getColor(context, R.color.blue),
                ContextCompat.getColor(context, R.color.green)};
    }

    public void setSegments(float total, float first, float second, float third) {
        this.total = total;
        segments[0] = first;
        segments[1] = second;
        segments[2] = third;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (total <= 0) {
            return;
        }
        float left = 0;
        for (int i = 0; i < segments.length; i++) {
            float width = getWidth() * segments[i] / total;
            paint.setColor(colors[i]);
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
            left += width;
        }
    }
}

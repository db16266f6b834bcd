/*
 * Fills a triangle that spans the whole view, with its tip at the middle of the edge the direction
 * names and its base along the opposite edge; setDirection only stores the value and redraws.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small filled triangle (a drop-down or expand arrow) pointing up (1), down (2), left (3) or
 * right (4); down by default.
 */
public class TriangleView extends View {

    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Any value other than TOP, LEFT or RIGHT draws the downward triangle, because onDraw handles
     * it in the default branch.
     */
    private int direction = BOTTOM;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF999999);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The wrap-content size is 10 by 6 dp, wider than tall, which suits the up and down
        // arrows.
        setMeasuredDimension(resolveSize((int) (10 * density), widthMeasureSpec),
                resolveSize((int) (6 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The same Path is reused across draws, so it is reset first.
        path.reset();
        switch (direction) {
            case TOP:
                // Base along the bottom edge, tip at the top centre.
                path.moveTo(0, h);
                path.lineTo(w / 2, 0);
                path.lineTo(w, h);
                break;
            case LEFT:
                path.moveTo(w, 0);
                path.lineTo(0, h / 2);
                path.lineTo(w, h);
                break;
            case RIGHT:
                path.moveTo(0, 0);
                path.lineTo(w, h / 2);
                path.lineTo(0, h);
                break;
            default:
                path.moveTo(0, 0);
                path.lineTo(w / 2, h);
                path.lineTo(w, 0);
                break;
        }
        // close adds the third side back to the start point before filling.
        path.close();
        canvas.drawPath(path, paint);
    }
}

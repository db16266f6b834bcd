/*
 * Draws a one-colour rectangular outline of a fixed stroke width inside the drawable's bounds.
 * Alpha and colour filter go straight to the single paint, and draw reuses one rectangle.
 */
package com.lansator.sportsapp.widget.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A frame in one colour around a picked entry (an odds company shown in the trend chart in the
 * same colour).
 */
public class StrokeColorDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public StrokeColorDrawable(float strokeWidth, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        rect.set(getBounds());
        // A stroke is centred on its path, so insetting by half the width keeps the whole line
        // inside the bounds; width 4 on bounds 0..100 draws the path at 2..98.
        rect.inset(half, half);
        canvas.drawRect(rect, paint);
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
        return PixelFormat.TRANSLUCENT;
    }
}

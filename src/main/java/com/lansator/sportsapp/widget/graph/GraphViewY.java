package com.lansator.sportsapp.widget.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

/**
 * The y axis of a {@link GraphView}: the y labels, right-aligned against the plot, at the width
 * of the view port's left padding (48 dp if unset). It does not scroll with the plot.
 */
public class GraphViewY extends GraphAxis {

    public GraphViewY(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = viewPort.getLeftPadding() > 0 ? viewPort.getLeftPadding() : (int) (48 * density);
        setMeasuredDimension(width, defaultHeight(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<String> labels = viewPort.getYLabels();
        float x = getWidth() - 4 * density;
        float half = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < labels.size(); i++) {
            canvas.drawText(label(labels.get(i), false), x, yToPx(i) - half, textPaint);
        }
    }
}

/*
 * Holds what both graph axis views share and maps y label indices to pixels. The view port
 * supplies the labels and paddings, and the paints start with dp-scaled defaults. Subclasses
 * measure their height with defaultHeight and place y label i at yToPx(i).
 */
package com.lansator.sportsapp.widget.graph;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

/**
 * What both axes of a {@link GraphView} share: the view port, colours, text paint and the
 * vertical scale (y label i at {@link #yToPx}(i)).
 */
abstract class GraphAxis extends View {

    protected GraphViewPort viewPort = new GraphViewPort();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected LabelFormatter labelFormatter;
    protected final float density;

    GraphAxis(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(11 * density);
        textPaint.setColor(0xFF999999);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(1);
    }

    public void setAxisTextColor(int color) {
        // A colour of 0 is ignored, so the current paint colour stays.
        if (color != 0) {
            textPaint.setColor(color);
            invalidate();
        }
    }

    public void setLineColor(int color) {
        if (color != 0) {
            linePaint.setColor(color);
            invalidate();
        }
    }

    public void setViewPort(GraphViewPort viewPort) {
        // A null view port becomes an empty one, so the drawing code never reads null labels.
        this.viewPort = viewPort == null ? new GraphViewPort() : viewPort;
        requestLayout();
        invalidate();
    }

    public void setLabelFormatter(LabelFormatter formatter) {
        this.labelFormatter = formatter;
        invalidate();
    }

    protected String label(String label, boolean isX) {
        return labelFormatter == null ? label : labelFormatter.formatLabel(label, isX);
    }

    protected int defaultHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int wanted = (int) (240 * density);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        // AT_MOST caps the wanted 240 dp at the offered size; UNSPECIFIED takes 240 dp as it is.
        return mode == MeasureSpec.AT_MOST ? Math.min(size, wanted) : wanted;
    }

    protected float topPadding() {
        return 12 * density;
    }

    protected float bottomPadding() {
        return viewPort.getBottomPadding() > 0 ? viewPort.getBottomPadding() : 24 * density;
    }

    /** Highest y value: the last y label's, at least 1. */
    protected float maxY() {
        // Fewer than two y labels still give 1, which avoids a division by zero in yToPx.
        return Math.max(1, viewPort.getYLabels().size() - 1);
    }

    protected float yToPx(float y) {
        float bottom = getHeight() - bottomPadding();
        float plot = bottom - topPadding();
        // With height 300, bottom padding 24, top padding 12 (density 1) and three y labels: maxY
        // is 2, bottom is 276 and plot is 264, so y 1 maps to 144.
        return bottom - y / maxY() * plot;
    }
}

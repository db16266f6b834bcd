package com.lansator.sportsapp.widget.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The plot of a {@link GraphView}: x labels along the bottom (one every 56 dp, so long axes
 * scroll sideways), a horizontal grid line at every y label, optionally the frame around the plot,
 * and each series as a line through its points with a dot on every point. After a tap,
 * {@link #getClickDataPoint()} gives the point nearest to it (within 24 dp).
 */
public class GraphViewX extends GraphAxis {

    private final Map<String, DataSeries> seriesByTag = new LinkedHashMap<>();
    private final Paint seriesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawLineRect;
    private float touchX = -1;
    private float touchY = -1;

    public GraphViewX(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        seriesPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    /** Adds a series, or replaces the one with the same tag. */
    public void addSeries(String tag, DataSeries series) {
        seriesByTag.put(tag, series);
        requestLayout();
        invalidate();
    }

    public void setDrawLineRect(boolean drawLineRect) {
        this.drawLineRect = drawLineRect;
        invalidate();
    }

    private float step() {
        return 56 * density;
    }

    private float startX() {
        return 16 * density;
    }

    /** Highest x value over labels and points. */
    private float maxX() {
        float max = Math.max(0, viewPort.getXLabels().size() - 1);
        for (DataSeries s : seriesByTag.values()) {
            for (DataPoint p : s.getValues()) {
                max = Math.max(max, p.getX());
            }
        }
        return max;
    }

    private float xToPx(float x) {
        return startX() + x * step();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (xToPx(maxX()) + startX());
        int available = MeasureSpec.getSize(widthMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? available
                : Math.max(wanted, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0 : available);
        setMeasuredDimension(Math.max(width, wanted), defaultHeight(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bottom = getHeight() - bottomPadding();
        float right = getWidth();
        List<String> yLabels = viewPort.getYLabels();
        for (int i = 0; i < yLabels.size(); i++) {
            float y = yToPx(i);
            canvas.drawLine(0, y, right, y, linePaint);
        }
        if (drawLineRect) {
            canvas.drawLine(0, topPadding(), right, topPadding(), linePaint);
            canvas.drawLine(0, bottom, right, bottom, linePaint);
            canvas.drawLine(0, topPadding(), 0, bottom, linePaint);
            canvas.drawLine(right - 1, topPadding(), right - 1, bottom, linePaint);
        }
        List<String> xLabels = viewPort.getXLabels();
        float textY = bottom + (bottomPadding() - textPaint.ascent()) / 2;
        for (int i = 0; i < xLabels.size(); i++) {
            canvas.drawText(label(xLabels.get(i), true), xToPx(i), textY, textPaint);
        }
        for (DataSeries s : seriesByTag.values()) {
            List<DataPoint> points = s.getValues();
            if (points.isEmpty()) {
                continue;
            }
            seriesPaint.setColor(s.getColor());
            seriesPaint.setStrokeWidth(s.getThickness() * density);
            dotPaint.setColor(s.getColor());
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                float px = xToPx(points.get(i).getX());
                float py = yToPx(points.get(i).getY());
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            canvas.drawPath(path, seriesPaint);
            float r = (s.getThickness() + 1.5f) * density;
            for (DataPoint p : points) {
                canvas.drawCircle(xToPx(p.getX()), yToPx(p.getY()), r, dotPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** Remembers a tap position, as a touch would. */
    public void setTouchPoint(float x, float y) {
        touchX = x;
        touchY = y;
    }

    /** The point nearest the last tap within 24 dp, or null. */
    public DataPoint getClickDataPoint() {
        DataSeries.PointEvent event = getClickPointEvent();
        return event == null ? null : event.getPoint();
    }

    /** The point nearest the last tap within 24 dp with its series, or null. */
    public DataSeries.PointEvent getClickPointEvent() {
        if (touchX < 0) {
            return null;
        }
        float best = 24 * density;
        best *= best;
        DataSeries.PointEvent found = null;
        for (DataSeries s : seriesByTag.values()) {
            for (DataPoint p : new ArrayList<>(s.getValues())) {
                float dx = xToPx(p.getX()) - touchX;
                float dy = yToPx(p.getY()) - touchY;
                float d = dx * dx + dy * dy;
                if (d <= best) {
                    best = d;
                    found = new DataSeries.PointEvent(s, p);
                }
            }
        }
        return found;
    }
}

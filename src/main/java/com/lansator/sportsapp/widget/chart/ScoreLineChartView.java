/*
 * Draws a line chart as a custom view: a white plot area with a gray grid, y labels beside each
 * row, x labels under each vertical grid line, and any number of colored series of ChartEntry
 * points. onMeasure sizes the labels and computes plotWidth, plotHeight and columnWidth, and every
 * draw step reads these values. onDraw paints the background, labels and grid, then the series on
 * top. Adding a series posts an AnimationTask that keeps redrawing. Each draw reveals one more
 * point of every series, so lines grow point by point until they are complete or marked finished.
 * The xMin/xMax/yMin/yMax setters define the data range that is mapped onto the plot, and points
 * outside it are skipped.
 */
package com.lansator.sportsapp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.course.widget.chart.ChartEntry;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.util.ListUtil;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 比分chart
 */
public class ScoreLineChartView extends View {

    private static final String LOG_TAG = "ScoreLineChartView";

    /**
     * Default y labels. Their count sets the number of rows (six here), and the text is drawn as
     * given.
     */
    public static final String[] DEFAULT_Y_SCALES = new String[]{"3.5f", "3.0f", "2.5f", "2.0f", "1.5f", "1.0f"};

    private Paint textPaint;
    private Paint linePaint;
    private float textSize;
    private float pointRadius;
    /**
     * Width in px of the widest y label, recomputed in measureLabels. The plot starts this far
     * (plus padding) from the left padding.
     */
    private int yLabelWidth;
    /**
     * 0.5dp in px, used both as grid line thickness and as the gap added between columns.
     */
    private int spacing;
    /**
     * 4dp gap between the y labels and the plot, and also between the plot and the x labels.
     */
    private int padding;
    private int lineWidth;
    private int rowHeight;
    /**
     * Starts at 38dp, but measureLabels overwrites it with the width of all x labels joined
     * together. onMeasure uses it only for an AT_MOST width.
     */
    private int xLabelWidth;
    private int xLabelHeight;
    /**
     * Horizontal distance between neighbouring vertical grid lines, not counting spacing. It is
     * set in onMeasure.
     */
    private int columnWidth;
    private String[] yScales = DEFAULT_Y_SCALES;
    private List<ChartSeries> series = new ArrayList<ChartSeries>();
    /**
     * Data range mapped onto 0..plotWidth. Both values default to 0 until their setters run.
     */
    private double xMin, xMax;
    private double yMin, yMax;
    /**
     * Two empty labels by default, which still yields two vertical grid lines: one at each edge of
     * the plot.
     */
    private String[] xScales = new String[]{"", ""};
    private int plotWidth;
    private int plotHeight;

    public ScoreLineChartView(Context context) {
        super(context);
        initPaints();
    }

    public ScoreLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ScoreLineChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
        setWillNotDraw(false);
    }

    private void initPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);

        // 12sp converted to px. measureLabels resets the paint to this size before measuring.
        textSize = ScreenUtil.sp2px(getContext(), 12);
        textPaint.setTextSize(textSize);

        initDimensions();
    }

    private void initDimensions() {
        spacing = (int) ScreenUtil.dip2px(getContext(), 0.5f);
        lineWidth = (int) ScreenUtil.dip2px(getContext(), 1f);
        rowHeight = (int) ScreenUtil.dip2px(getContext(), 38);
        padding = (int) ScreenUtil.dip2px(getContext(), 4);
        xLabelWidth = (int) ScreenUtil.dip2px(getContext(), 38);
        pointRadius = ScreenUtil.dip2px(getContext(), 2);
    }

    /**
     * When every x label is empty the joined string falls back to "0". With the default {"", ""},
     * xLabelHeight still gets a real text height, so the measured height keeps room for the x
     * label row.
     */
    private void measureLabels() {
        textPaint.setTextSize(textSize);
        yLabelWidth = 0;
        // 计算y轴label的最大宽
        for (String yscale : yScales) {
            int width = ListUtil.getTextWidth(yscale, textPaint);
            if (width > yLabelWidth)
                yLabelWidth = width;
        }
        // 计算x轴label的总宽/高
        StringBuilder builder = new StringBuilder();
        for (String xscales : xScales) {
            builder.append(xscales);
        }
        String s = builder.toString();
        if (TextUtils.isEmpty(s))
            s = "0";

        xLabelWidth = ListUtil.getTextWidth(s, textPaint);
        xLabelHeight = ListUtil.getTextHeight(s, textPaint);
    }

    public int getChartCount() {
        return series.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AppLog.logInfo(LOG_TAG, "onDraw");
        drawAll(canvas);
        drawSeries(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppLog.logInfo(LOG_TAG, "onMeasure");
        measureLabels();
        // Despite its name, this is the number of y rows. plotHeight is rowHeight times this.
        int numXLabels = yScales.length;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Half of the last x label sticks out past the last vertical line, so plotWidth later
        // leaves lastXLabelWidth / 2 free on the right.
        int lastXLabelWidth = xScales.length > 0 ? ListUtil.getTextWidth(xScales[xScales.length - 1], textPaint) : 0;

        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = yLabelWidth + 2 * spacing + xLabelWidth + getPaddingLeft() + getPaddingRight();
        }

        // Wrap height is rows, plus padding, plus one and a half label heights, plus another label
        // height for the x labels. Under AT_MOST it is capped at the offered size.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = rowHeight * numXLabels + getPaddingTop() + getPaddingBottom()
                    + 3 * xLabelHeight / 2 + padding + xLabelHeight;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }

        setMeasuredDimension(width, height);

        plotWidth = width - padding - yLabelWidth - getPaddingLeft() - getPaddingRight() - lastXLabelWidth / 2;
        plotHeight = rowHeight * numXLabels;

        int numColumns = xScales.length;
        // With at least two labels, the width is split into numColumns - 1 gaps and plotWidth is
        // snapped to a whole number of columns. For example, plotWidth 300, 3 labels and spacing 1
        // give columnWidth (300-3)/2 = 148, and plotWidth becomes 149*2 = 298, so the last
        // vertical line lands exactly on the right edge.
        if (numColumns < 2) {
            columnWidth = plotWidth;
        } else {
            columnWidth = (plotWidth - numColumns * spacing) / (numColumns - 1);
            plotWidth = (columnWidth + spacing) * (numColumns - 1);
        }
    }

    /**
     * The range setters do not invalidate, so new values show only on the next draw.
     */
    public void setXMaxScale(double scale) {
        xMax = scale;
    }

    public void setXMinScale(double scale) {
        xMin = scale;
    }

    /**
     * Requests layout because label widths, plotWidth and columnWidth all depend on these labels.
     */
    public void setXScales(String[] xScales) {
        this.xScales = xScales;
        requestLayout();
    }

    public void setYMaxScale(double scale) {
        yMax = scale;
    }

    public void setYMinScale(double scale) {
        yMin = scale;
    }

    public void setYScales(String[] scales) {
        yScales = scales;
        requestLayout();
    }

    /**
     * Maps each visible point linearly into the plot. For example, with xMin 0, xMax 10 and
     * plotWidth 300, x=5 lands 150px right of left. With yMin 1, yMax 3.5 and plotHeight 228,
     * y=2.25 lands 114px above bottom.
     */
    private void drawSeries(Canvas canvas) {
        int left = getPaddingLeft() + yLabelWidth + padding;
        int height = ListUtil.getTextHeight(yScales[0], textPaint);
        // This is the y pixel for yMin: the lower edge of the bottom grid line plus spacing.
        int bottom = getPaddingTop() + (yScales.length * rowHeight) + height / 2 + spacing;

        double xscale = xMax - xMin;
        // When xMin equals xMax, the divisor becomes xMax. With both equal to 5, only x=5 passes
        // the range check and it maps to left.
        if (xscale == 0)
            xscale = xMax;
        double yscale = yMax - yMin;
        for (ChartSeries s : series) {
            linePaint.setColor(s.color);
            linePaint.setStrokeWidth(lineWidth);

            // NaN marks that no point has been drawn yet, so the first in-range point gets no
            // line. Skipped out-of-range points do not split the line: the next in-range point
            // joins the last drawn one.
            float prevX = Float.NaN;
            float prevY = 0;
            // Calling getVisiblePoints advances the reveal by one point, so each draw shows one
            // more point. The loop then reads that many entries from the front of points.
            int numVisiblePoints = s.getVisiblePoints().size();
            for (int j = 0; j < numVisiblePoints; j++) {
                ChartEntry point = s.points.get(j);
                if (point.getXValue() < xMin || point.getXValue() > xMax
                        || point.getYValue() < yMin || point.getYValue() > yMax)
                    continue;

                float x = (float) ((point.getXValue() - xMin) / xscale * plotWidth) + left;
                float y = bottom - (float) (((point.getYValue() - yMin) / yscale * plotHeight));

                if (s.shouldDrawPoints()) {
                    canvas.drawCircle(x, y, pointRadius, linePaint);
                }
                if (!Float.isNaN(prevX))
                    canvas.drawLine(prevX, prevY, x, y, linePaint);

                prevX = x;
                prevY = y;
            }
        }
    }

    /**
     * Leaves pointMode at -1, so a dot is drawn only when the series has exactly one point.
     */
    public void addSeries(List<ChartEntry> points, int color, int id) {
        startSeries(new ChartSeries(points, color, id));
    }

    public void addSeries(List<ChartEntry> points, int color, int id, boolean drawPoints) {
        startSeries(new ChartSeries(points, color, id, drawPoints ? 1 : 0));
    }

    /**
     * The series is added before its animation is posted, because AnimationTask stops as soon as
     * the series is missing from the list.
     */
    private void startSeries(ChartSeries s) {
        series.add(s);
        startAnimation(s);
    }

    private void startAnimation(ChartSeries s) {
        // Spreads 1000 ms over the points. For example, 10 points give one redraw every 100 ms.
        post(new AnimationTask(s, 1000));
    }

    /**
     * Removes only the first series with this id. Setting finished makes its pending AnimationTask
     * stop on its next run. The break ends iteration right after the list is changed, which
     * prevents a ConcurrentModificationException.
     */
    public void removeSeries(int id) {
        for (ChartSeries s : series) {
            if (s.id == id) {
                s.finished = true;
                series.remove(s);
                postInvalidate();
                break;
            }
        }
    }

    /**
     * Marks every series finished before clearing, so each posted AnimationTask stops instead of
     * reposting.
     */
    public void clearSeries() {
        finishAllSeries();
        series.clear();
        postInvalidate();
    }

    /**
     * Leaves the series in place. On the next draw each one shows all its points at once.
     */
    public void finishAllSeries() {
        Iterator<ChartSeries> iterator = series.iterator();
        while (iterator.hasNext()) {
            iterator.next().finished = true;
        }
    }

    /**
     * 自定义chart Series
     */
    private static class ChartSeries {
        // list of points
        List<ChartEntry> points = new ArrayList<ChartEntry>();
        // number of points shown so far
        int visibleCount;
        // color
        int color;
        int id;
        // point style
        int pointMode;

        /**
         * When true, getVisiblePoints returns the whole list instead of revealing one more point.
         */
        boolean finished;

        {
            visibleCount = 0;
            // -1 means automatic: shouldDrawPoints then draws dots only for a single-point series.
            pointMode = -1;
            finished = false;
        }

        ChartSeries(List<ChartEntry> points, int color, int id) {
            this.points = points;
            this.color = color;
            this.id = id;
        }

        List<ChartEntry> getPoints() {
            return points;
        }

        /**
         * Has a side effect: each call grows visibleCount by one until it reaches the size, so
         * draws drive the reveal. For example, with 3 points successive calls return 1, 2, then 3
         * entries. The result is a subList view backed by points.
         */
        List<ChartEntry> getVisiblePoints() {
            if (points.size() == 0)
                return points;
            if (finished)
                visibleCount = points.size();
            if (visibleCount < points.size())
                visibleCount += 1;
            return points.subList(0, visibleCount);
        }

        boolean shouldDrawPoints() {
            if (pointMode == -1)
                return points.size() == 1;
            return pointMode == 1;
        }

        /**
         * Receives 1 or 0 from addSeries, which forces dots on or off whatever the point count.
         */
        ChartSeries(List<ChartEntry> points, int color, int id, int pointMode) {
            this.points = points;
            this.color = color;
            this.id = id;
            this.pointMode = pointMode;
        }

        boolean isComplete() {
            return visibleCount == points.size();
        }
    }

    private class AnimationTask implements Runnable {

        long delay;
        boolean stopped;
        ChartSeries series;

        /**
         * Integer division: 3 points give a 333 ms delay. An empty series gives 0.
         */
        AnimationTask(ChartSeries series, long duration) {
            this.series = series;
            int numPoints = series.points.size();
            if (numPoints == 0) {
                this.delay = 0;
            } else {
                this.delay = duration / numPoints;
            }
        }

        /**
         * Cancels any pending repost and marks the series finished, so the next draw shows all of
         * its points.
         */
        void stop() {
            removeCallbacks(this);
            stopped = true;
            series.finished = true;
        }

        @Override
        public void run() {
            AppLog.logInfo(LOG_TAG, "animation running");
            // When the view is not on screen, one last redraw is requested and the task stops.
            // That draw shows the full line, since stop sets finished.
            if (!isShown()) {
                postInvalidate();
                stop();
                return;
            }
            // Stops once every point is visible, or when the series was removed, cleared or
            // finished elsewhere.
            if (series.isComplete() || stopped || !ScoreLineChartView.this.series.contains(series)
                    || series.finished) {
                stop();
            } else {
                // The redraw is what advances visibleCount, through getVisiblePoints in
                // drawSeries, and the task then reposts itself.
                postInvalidate();
                postDelayed(this, delay);
            }
        }
    }

    /**
     * The background comes first so labels and grid paint over it. onDraw draws the series after
     * all of these.
     */
    private void drawAll(Canvas c) {
        drawBackground(c);
        drawAxisLabels(c);
        drawGrid(c);
    }

    private void drawBackground(Canvas c) {
        textPaint.setColor(Color.WHITE);
        int height = ListUtil.getTextHeight(yScales[0], textPaint);
        // Offsetting by half a text height puts each horizontal grid line level with the middle of
        // the text-height box where its y label is placed.
        int top = getPaddingTop() + height / 2;
        int left = getPaddingLeft() + yLabelWidth + padding;
        // textPaint doubles as the fill paint here, so its color is set just before each use.
        c.drawRect(left, top, left + plotWidth, top + (rowHeight * yScales.length) - spacing, textPaint);
    }

    private void drawGrid(Canvas canvas) {
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray));
        int height = ListUtil.getTextHeight(yScales[0], textPaint);
        int top = getPaddingTop() + height / 2;
        int left = getPaddingLeft() + yLabelWidth + padding;
        int right = left + plotWidth;

        int y1 = 0;
        int y2 = 0;

        // 横线
        int i;
        // There is one line per row plus one closing line at the bottom. After the loop, y2 holds
        // the bottom line's lower y.
        for (i = 0; i < yScales.length + 1; i++) {
            y1 = i * rowHeight - spacing + top;
            y2 = y1 + spacing;

            canvas.drawLine(left, y1, right, y2, textPaint);
        }

        // 竖线
        for (i = 0; i < xScales.length; i++) {
            // Line i sits at i * (columnWidth + spacing) from left, so the last one meets left +
            // plotWidth as snapped in onMeasure.
            int x1 = i * columnWidth + i * spacing + left;
            int x2 = x1 + spacing;

            // Vertical lines run from the top grid line down to y2 from the last horizontal line.
            canvas.drawLine(x1, top, x2, y2, textPaint);
        }
    }

    private void drawAxisLabels(Canvas c) {
        int height = ListUtil.getTextHeight(yScales[0], textPaint);
        int left = getPaddingLeft();
        int plotLeft = left + yLabelWidth;
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.main_color));

        // Y-axis
        for (int i = 0; i < yScales.length; i++) {
            // Rows are filled from the end of the array. With the defaults, "1.0f" is in the top
            // row and "3.5f" in the bottom row. Each label is right-aligned against the plot's
            // left edge.
            String yLabel = yScales[yScales.length - i - 1];
            int width = ListUtil.getTextWidth(yLabel, textPaint);
            int yTop = i * rowHeight + getPaddingTop();
            int xLeft = left + yLabelWidth - width;
            Rect rect = new Rect(xLeft, yTop, plotLeft, yTop + height);
            int baseline = ListUtil.getBaselineY(textPaint, rect);
            c.drawText(yLabel, left + yLabelWidth - width, baseline, textPaint);
        }

        // X-axis
        int xLabelBaseX = plotLeft + padding;

        // A fixed sample string sizes the box that ListUtil.getBaselineY works from, so every x
        // label shares one baseline whatever its own height.
        int width = (int) textPaint.measureText("初始");
        int height1 = ListUtil.getTextHeight("初始", textPaint);
        // This places the x labels below the bottom of the plot: half a text height plus padding
        // under the last row.
        int top = getPaddingTop() + (yScales.length * rowHeight) + height / 2 + padding;

        Rect labelRect = new Rect(xLabelBaseX, top, xLabelBaseX + width, top + height1);
        int baseline = ListUtil.getBaselineY(textPaint, labelRect);
        int baseLeft = getPaddingLeft() + yLabelWidth + padding;
        for (int i = 0; i < xScales.length; i++) {
            String tag = xScales[i];
            width = ListUtil.getTextWidth(tag, textPaint);
            // Centers each label on its vertical grid line. For example, i=1, columnWidth 148,
            // spacing 2 and a 20px label start at baseLeft + 148 + 2 + 1 - 10 = baseLeft + 141.
            int xLeft = baseLeft + i * columnWidth + i * spacing + spacing / 2 - width / 2;
            int yTop = baseline;
            c.drawText(tag, xLeft, yTop, textPaint);
        }

    }
}

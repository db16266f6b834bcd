/*
 * Draws a score line chart: a white plot area with grid lines, text labels down the left and along
 * the bottom, and coloured polylines that reveal themselves one point at a time. onMeasure
 * measures the labels and derives plotWidth, plotHeight and columnWidth, which every draw method
 * reads, so drawing relies on a prior measure pass. Adding a series posts a ChartRefresher that
 * keeps invalidating the view until that series is fully shown. Each onDraw asks every series for
 * its visible points, and that call itself advances the reveal by one. Values map to pixels
 * through the ranges given to the four min/max setters.
 */
package com.lansator.course.widget.chart;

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

import com.lansator.course.R;
import com.lansator.course.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ScoreLineChartView extends View {
    private static final String TAG = "ScoreLineChartView";

    /**
     * Default left-axis labels; they are drawn as plain text, and the array's length sets the
     * number of grid rows.
     */
    public static final String[] DEFAULT_Y_SCALES = new String[]{"3.5f", "3.0f", "2.5f", "2.0f", "1.5f", "1.0f"};
    private String[] yScales = DEFAULT_Y_SCALES;
    /**
     * Two empty labels by default: the plot then has two vertical grid lines and one column
     * spanning the whole width, with no visible x text.
     */
    private String[] xScales = new String[]{"", ""};

    /**
     * Data ranges that drawSeries uses to map values to pixels; points outside them are not drawn.
     */
    private double xMinScale, xMaxScale, yMaxScale, yMinScale;
    /**
     * Pixel geometry computed in onMeasure, except rowHeight, which is the fixed height of one
     * grid row set in initDimens.
     */
    private int columnWidth, plotWidth, plotHeight, rowHeight;

    private List<ChartSeries> chartSeries = new ArrayList<>();
    private Paint textPaint, linePaint;
    private float pointRadius, textSize;
    /**
     * xLabelWidth starts at 38 dp but computeLabelSizes replaces it with the measured width of the
     * joined x labels before onMeasure reads it.
     */
    private int labelPadding, axisGap, lineWidth, xLabelWidth, xLabelHeight, maxYLabelWidth;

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

        // Kept in a field so computeLabelSizes can reset the paint to this size before measuring.
        textSize = ActivityUtils.spToPx(getContext(),12.0f);
        textPaint.setTextSize(textSize);

        initDimens();
    }

    private void initDimens() {
        axisGap = ActivityUtils.dpToPx(getContext(),0.5f);
        lineWidth = ActivityUtils.dpToPx(getContext(),1.0f);
        rowHeight = ActivityUtils.dpToPx(getContext(),38.0f);
        labelPadding = ActivityUtils.dpToPx(getContext(),4.0f);
        xLabelWidth = ActivityUtils.dpToPx(getContext(),38.0f);
        pointRadius = ActivityUtils.dpToPx(getContext(),2.0f);

    }

    /**
     * A new label array changes both the row count and the left label width, which are measure
     * inputs, hence requestLayout. The array must hold at least one label, since the draw methods
     * read yScales[0].
     */
    public void setYScales(String[] labels) {
        yScales = labels;
        requestLayout();
    }

    /**
     * The range setters only store the value; they request neither layout nor a redraw.
     */
    public void setYMinScale(double yMinScale) {
        this.yMinScale = yMinScale;
    }


    public void setYMaxScale(double yMaxScale) {
        this.yMaxScale = yMaxScale;
    }

    public void setXMaxScale(double xMaxScale) {
        this.xMaxScale = xMaxScale;
    }

    public void setXMinScale(double xMinScale) {
        this.xMinScale = xMinScale;
    }

    /**
     * 默认 x 轴是 2 个刻度, 0 为起始位置, 但会只占用宽度方式, 不显示刻度
     */
    public void setXScales(String[] xScales) {
        this.xScales = xScales;
        requestLayout();
    }

    public void addChart(List<ChartEntry> chartPoints, int color, int id) {
        addSeries(new ChartSeries(chartPoints, color, id));
    }

    public void addChart(List<ChartEntry> chartPoints, int color, int id, boolean showMarkers) {
        addSeries(new ChartSeries(chartPoints, color, id, showMarkers ? 1 : 0));
    }

    /**
     * Each series gets its own refresher, so several series can animate at the same time.
     */
    private void addSeries(ChartSeries series) {
        chartSeries.add(series);
        scheduleRefresh(series);
    }

    /**
     * Only the first series with this id is removed, and returning right after remove keeps the
     * loop from continuing over the changed list. Setting finished lets that series' refresher
     * stop on its next run.
     */
    public void removeChart(int id) {
        for (ChartSeries series : chartSeries) {
            if (series.id == id) {
                series.finished = true;
                chartSeries.remove(series);
                postInvalidate();
                return;
            }
        }
    }

    /**
     * Marking every series finished before clearing makes pending refreshers stop on their next
     * run, since they check both the flag and list membership.
     */
    public void clearCharts() {
        finishAllCharts();
        chartSeries.clear();
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Label widths feed every size computed below, so they are measured first.
        computeLabelSizes();
        int rows = yScales.length;
        // Total height of the grid rows, e.g. 6 labels give 6 × rowHeight.
        int xAxisHeight = rows * rowHeight;

        //默认的宽和高
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        int lastXLabelWidth = 0;
        if (xScales.length > 0) {
            lastXLabelWidth = TextMeasureUtil.getTextWidth(xScales[xScales.length - 1], textPaint);
        }


        //处理 wrap 情况
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // Under wrap_content the width is just padding, the y-label column, two axis gaps and
            // the combined x-label width, not the parent's limit.
            measuredWidth = getPaddingLeft() + maxYLabelWidth + axisGap * 2 + xLabelWidth + getPaddingRight();
        }

        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Grid rows plus room for half a text line above the first row (the draw methods shift
            // the grid down by half a label height) and for the x labels below the grid.
            measuredHeight = xAxisHeight + getPaddingTop() + getPaddingBottom() + xLabelHeight * 3 / 2 + labelPadding + xLabelHeight;

            // Respect AT_MOST value if that was what's called for
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                measuredHeight = Math.min(measuredHeight, MeasureSpec.getSize(heightMeasureSpec));
            }
        }

        setMeasuredDimension(measuredWidth, measuredHeight);

        // Horizontal room for the grid: padding and the y-label column come off, plus half of the
        // last x label so that label, centred on the last vertical line, stays inside the view.
        plotWidth = measuredWidth - labelPadding - maxYLabelWidth - getPaddingLeft() - getPaddingRight() - lastXLabelWidth / 2;
        plotHeight = xAxisHeight;


        // Columns are the gaps between adjacent vertical lines, so n labels give n − 1 columns,
        // and plotWidth is trimmed so they divide it evenly: with axisGap 1, 3 labels and 301 px,
        // columnWidth = (301 − 3) / 2 = 149 and plotWidth becomes (1 + 149) × 2 = 300.
        int count = xScales.length;
        if (count < 2)
            columnWidth = plotWidth;
        else {
            columnWidth = (plotWidth - axisGap * count) / (count - 1);
            plotWidth = (axisGap + columnWidth) * (count - 1);
        }
    }

    private void computeLabelSizes() {
        textPaint.setTextSize(textSize);

        maxYLabelWidth = 0;
        for (String label : yScales) {
            int width = TextMeasureUtil.getTextWidth(label, textPaint);
            if (width > maxYLabelWidth)
                maxYLabelWidth = width;
        }
        StringBuilder txt = new StringBuilder();
        for (String s : xScales) {
            txt.append(s);
        }
        String xLabelText = txt.toString();
        // An empty join (the default labels) is measured as "0" so the x-label height is still one
        // text line, keeping room for the row below the grid.
        if (TextUtils.isEmpty(xLabelText)) xLabelText = "0";
        xLabelWidth = TextMeasureUtil.getTextWidth(xLabelText, textPaint);
        xLabelHeight = TextMeasureUtil.getTextHeight(xLabelText, textPaint);
    }

    //在 scheduleRefresh 方法中进行频繁绘制, 初期完成线条的绘制, 并不是每次都是完整绘制
    private void scheduleRefresh(ChartSeries series) {
        // The whole reveal is spread over roughly one second; see ChartRefresher for how the delay
        // is split.
        post(new ChartRefresher(series, 1000L));
    }

    /**
     * Drives the reveal for one series by invalidating the view at a fixed interval. The actual
     * advance happens in getVisiblePoints during onDraw, so any other redraw also moves the reveal
     * forward.
     */
    private class ChartRefresher implements Runnable {
        ChartSeries chart;
        long delay;
        boolean finished;

        ChartRefresher(ChartSeries series, long totalDuration) {
            this.chart = series;
            // Delay per point, e.g. 1000 ms over 8 points gives 125 ms between frames; with no
            // points isFullyVisible is true at once, so run finishes on its first call.
            final int visiblePoints = chart.getPoints().size();
            if (visiblePoints == 0)    //这种情况下绘制一下x轴就行了
                delay = 0;
            else
                delay = totalDuration / visiblePoints;
        }

        @Override
        public void run() {
            // When the view is not shown the animation is skipped: finish marks the series
            // finished, so the next draw shows all its points.
            boolean isVisible = isShown();
            if (!isVisible) {
                postInvalidate();
                finish();
                return;
            }

            // Stops once every point is shown, or the series was removed or marked finished by
            // clearCharts, removeChart or finishAllCharts; otherwise it redraws and reposts
            // itself.
            if (chart.isFullyVisible() || finished || !chartSeries.contains(chart) || chart.finished) {
                finish();
            } else {
                postInvalidate();
                postDelayed(this, delay);
            }
        }

        void finish() {
            // Removing callbacks drops any queued repost of this runnable so it does not run
            // again.
            ScoreLineChartView.this.removeCallbacks(this);
            finished = true;
            chart.finished = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background first, so the series lines are painted over the grid and labels.
        drawBackground(canvas);
        drawSeries(canvas);
    }

    /**
     * 绘制背景
     */
    private void drawBackground(Canvas canvas) {

        // The white plot rectangle is painted before the grid so the grid lines stay visible on
        // top of it.
        drawYLabels(canvas);

        drawXLabels(canvas);

        drawGrid(canvas);
    }

    /**
     * 绘制图表区域的白色背景
     */
    private void drawYLabels(Canvas canvas) {
        //绘制 y 刻度轴背景
        textPaint.setColor(Color.WHITE);
        // Half a text height is the vertical offset every draw method gives the grid, so each
        // row's label centre lines up with its grid line.
        int xAxisHeight = TextMeasureUtil.getTextHeight(yScales[0], textPaint);
        int top = xAxisHeight / 2 + getPaddingTop();
        int left = getPaddingLeft() + maxYLabelWidth + labelPadding;
        canvas.drawRect(left, top, left + plotWidth, top + yScales.length * rowHeight - axisGap, textPaint);
    }

    /**
     * 绘制X轴和Y轴刻度
     */
    private void drawXLabels(Canvas canvas) {
        int xAxisHeight = TextMeasureUtil.getTextHeight(yScales[0], textPaint);
        int paddingLeft = getPaddingLeft();
        int xAxisLeft = maxYLabelWidth + paddingLeft;

        //绘制 y 轴坐标刻度的数字
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
        for (int i = 0; i < yScales.length; i++) {
            // Labels are read from the end of the array, so the last entry sits in the top row and
            // the first entry in the bottom row.
            String value = yScales[yScales.length - i - 1];
            int valueWidth = TextMeasureUtil.getTextWidth(value, textPaint);
            int top = rowHeight * i + getPaddingTop();

            // The rect spans one text height from the row's top; centring the baseline in it puts
            // the label's middle on that row's grid line, which lies half a text height lower.
            Rect yTextRect = new Rect(maxYLabelWidth + paddingLeft - valueWidth, top, xAxisLeft, top + xAxisHeight);
            canvas.drawText(value, maxYLabelWidth + paddingLeft - valueWidth, TextMeasureUtil.getBaseline(textPaint, yTextRect), textPaint);
        }

        //以"初始"的尺寸计算 x 轴刻度文字的基线
        String startLabel = "初始";
        int xStartLabelLeft = xAxisLeft + labelPadding;
        int widthStart = (int) textPaint.measureText(startLabel);
        int heightStart = TextMeasureUtil.getTextHeight(startLabel, textPaint);
        // All x labels share one baseline, placed below the last grid line by half a text height
        // plus labelPadding.
        int topStartText = getPaddingTop() + yScales.length * rowHeight + xAxisHeight / 2 + labelPadding;

        Rect xStartTextRect = new Rect(xStartLabelLeft, topStartText, xStartLabelLeft + widthStart, topStartText + heightStart);
        int x = getPaddingLeft() + maxYLabelWidth + labelPadding;
        int baseLine = TextMeasureUtil.getBaseline(textPaint, xStartTextRect);

        //绘制 x 轴坐标刻度的数字
        for (int i = 0; i < xScales.length; i++) {
            String label = xScales[i];
            int width = TextMeasureUtil.getTextWidth(label, textPaint);
            // Each label is centred on its vertical grid line at x + i × (axisGap + columnWidth),
            // the same spacing drawGrid uses.
            int left = x + (axisGap + columnWidth) * i + axisGap / 2 - (width / 2);
            canvas.drawText(label, left, baseLine, textPaint);
        }
    }

    private void drawGrid(Canvas canvas) {
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray));

        int paddingTop = getPaddingTop();
        int txtHeight = TextMeasureUtil.getTextHeight(yScales[0], textPaint);
        int top = txtHeight / 2 + paddingTop;
        int left = getPaddingLeft() + maxYLabelWidth + labelPadding;
        int right = left + plotWidth;
        int bottom = 0;
        // One more horizontal line than there are labels closes the rows top and bottom; bottom
        // ends at the lowest line's position and becomes the lower end of the vertical lines.
        for (int i = 0; i < yScales.length + 1; i++) {
            int y = top + i * rowHeight  - axisGap;
            bottom = y + axisGap;
            canvas.drawLine(left, y, right, bottom, textPaint); //水平格子线
        }

        for (int i = 0; i < xScales.length; i++) {
            int x = left + i * (axisGap + columnWidth);
            canvas.drawLine(x, top, x + axisGap, bottom, textPaint); //垂直格子线
        }
    }

    private void drawSeries(Canvas canvas) {
        int x0 = getPaddingLeft() + maxYLabelWidth + labelPadding;
        int textHeight = TextMeasureUtil.getTextHeight(yScales[0], textPaint);
        // y0 is the lowest grid line, where yMinScale maps to.
        int y0 = getPaddingTop() + yScales.length * rowHeight + textHeight / 2 + axisGap;

        double xExtent = xMaxScale - xMinScale;
        // When the x range is empty, dividing by xMaxScale instead still puts a point at xMinScale
        // on the left edge.
        if (xExtent == 0)
            xExtent = xMaxScale;
        double yExtent = yMaxScale - yMinScale;

        for (ChartSeries series : chartSeries) {
            linePaint.setColor(series.color);
            linePaint.setStrokeWidth(lineWidth);

            // Calling getVisiblePoints advances the reveal by one point, so each draw shows one
            // more point than the previous one.
            List<ChartEntry> points = series.getVisiblePoints();
            float lastX = Float.NaN, lastY = 0;
            int count = points.size();
            for (int i = 0; i < count; i++) {
                // Reads the full list, but count limits it to the visible prefix, which holds the
                // same first elements.
                ChartEntry point = series.points.get(i);

                // 跳过超出坐标范围的点
                if (point.getXValue() < xMinScale
                        || point.getXValue() > xMaxScale
                        || point.getYValue() < yMinScale
                        || point.getYValue() > yMaxScale)
                    continue;

                // Linear mapping: with x range 0–4 and plotWidth 400, x = 1 lands 100 px right of
                // x0; with y range 1.0–3.5 and plotHeight 190, y = 2.25 sits 95 px above y0.
                float curX = x0 + (float) (((point.getXValue() - xMinScale) / xExtent) * plotWidth);
                float curY = y0 - (float) (((point.getYValue() - yMinScale) / yExtent) * plotHeight);

                if (series.shouldDrawPoints()) {
                    canvas.drawCircle(curX, curY, pointRadius, linePaint);
                }
                // lastX stays NaN until the first point is drawn, which has no predecessor to
                // join.
                if (!Float.isNaN(lastX)) {
                    canvas.drawLine(lastX, lastY, curX, curY, linePaint);
                }
                lastX = curX;
                lastY = curY;
            }
        }
    }

    /**
     * Marks every series finished, so each shows all its points on the next draw and its refresher
     * stops.
     */
    public void finishAllCharts() {
        for (ChartSeries series : chartSeries) {
            series.finished = true;
        }
    }

    public int getChartCount() {
        return chartSeries.size();
    }

    /**
     * Holds one polyline's points, colour and id, plus the reveal state that getVisiblePoints
     * advances.
     */
    private static class ChartSeries {
        List<ChartEntry> points = new ArrayList<>();  //总的点集合
        int visibleCount = 0;                        //当前显示的点的数量, 先置为 0, 每次刷新 +1
        /**
         * style −1 means not set; the four-argument constructor stores 1 for markers and 0 for
         * none.
         */
        int color, id, style = -1; //id is to detect chart removal requests
        boolean finished = false;

        ChartSeries(List<ChartEntry> points, int color, int id) {
            this.points = points;
            this.color = color;
            this.id = id;
        }

        ChartSeries(List<ChartEntry> points, int color, int id, int style) {
            this.points = points;
            this.color = color;
            this.id = id;
            this.style = style;
        }

        List<ChartEntry> getPoints() {
            return points;
        }

        //取总点集合的子集, 每次刷新的时候 visibleCount +1
        List<ChartEntry> getVisiblePoints() {
            // Not a pure getter: each call raises visibleCount by one until all points show, e.g.
            // 5 points are complete after the fifth call, and a finished series jumps straight to
            // all points.
            if (points.size() == 0)
                return points;

            if (finished)
                visibleCount = points.size();

            if (visibleCount < points.size())
                visibleCount++;

            return points.subList(0, visibleCount);
        }

        boolean isFullyVisible() {
            return visibleCount == points.size();
        }

        /**
         * With no explicit style, markers appear only for a single-point series, which would
         * otherwise draw nothing since a line needs two points.
         */
        boolean shouldDrawPoints() {
            if (style == -1)
                return points.size() == 1;
            else
                return style == 1;
        }
    }

}

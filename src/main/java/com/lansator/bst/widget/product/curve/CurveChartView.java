/*
 * Draws a line chart with a horizontal grid line per y label, a vertical grid line per data point,
 * y labels on the left and x labels below. Each value is printed above its point, a translucent
 * fill sits under the curve, and a ringed dot marks each point. onMeasure measures the labels and
 * derives the chart area and x-label step that onDraw uses, so positions are valid only after a
 * layout pass. setData replaces the list, sizes the point array, requests layout and posts an
 * animation that raises the curve from the bottom line by driving progressVal from 0 to 1. The y
 * labels are plain text; point heights come only from the min and max scale setters.
 */
package com.lansator.bst.widget.product.curve;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ab.util.AbViewUtil;
import com.lansator.util.ArithUtil;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.util.ListUtil;

import java.util.Collections;
import java.util.List;

public class CurveChartView extends View {
    /**
     * Drawn in reverse, so the last entry labels the top grid line and the empty first entry
     * labels the bottom one. Six entries give six lines and five rows.
     */
    private static final String[] defaultYScales = new String[]{"", "0.8", "0.9", "1.0", "1.1", "1.2"};
    private int gridColor = 0xFFDDDDDD;
    private int labelColor = 0xFF999999;
    private int lineColor = 0xFFFE580A;

    /**
     * Running maxima filled by measureLabels. Like maxValueWidth and maxNameWidth, they are only
     * ever raised, never lowered, across passes.
     */
    private int yLabelWidth = 0;
    private int labelHeight = 0;
    private int valueGap;
    private int maxValueWidth;
    /**
     * Vertical space above the top grid line kept for value text. measureLabels sets it to
     * maxValueWidth plus valueGap.
     */
    private int labelOffset;
    private int maxNameWidth;
    /**
     * Only every labelStep-th x label is drawn. onMeasure computes it, and it stays 0, which draws
     * every label, until data has been measured.
     */
    private int labelStep;
    /**
     * When progressVal is 1, minYScale maps to the bottom grid line and maxYScale to the top one.
     */
    private float minYScale;
    private float maxYScale;
    /**
     * Animation factor from 0 to 1 that scales each point's height above the bottom line.
     */
    private float progressVal = 0F;

    private int lineThickness = 1;
    private int rowHeight;
    private int insetX;
    private Paint gridPaint;
    private Paint linePaint;
    private TextPaint labelPaint;
    private TextPaint valuePaint;
    private ObjectAnimator progressAnimator;

    private List<? extends DataPoint> data = Collections.emptyList();
    private String[] yScales = defaultYScales;
    private Rect textBounds = new Rect();
    private Path linePath;

    /**
     * One reusable point per data item. Each draw refills them, so the fill and the dots reuse the
     * curve's coordinates.
     */
    private Point[] points;
    /**
     * Grid area size in pixels, set in onMeasure.
     */
    private int chartWidth;
    private int chartHeight;

    public CurveChartView(Context context) {
        this(context, null);
    }

    private void measureLabels() {
        for (String val : yScales) {
            int w = ListUtil.getTextWidth(val, labelPaint);
            if (w > yLabelWidth) {
                yLabelWidth = w;
            }

            int h = ListUtil.getTextHeight(val, labelPaint);
            if (h > labelHeight) {
                labelHeight = h;
            }
        }

        // With no data, labelOffset is not updated and keeps its previous value, which is 0 at
        // first.
        if (data.isEmpty())
            return;

        for (DataPoint point : data) {
            int w = ListUtil.getTextHeight(String.valueOf(point.getDataValue()), valuePaint);
            if (w > maxValueWidth) {
                maxValueWidth = w;
            }
            int nameWidth = ListUtil.getTextWidth(point.getDataName(), labelPaint);
            if (nameWidth > maxNameWidth) {
                maxNameWidth = nameWidth;
            }
        }
        labelOffset = maxValueWidth + valueGap;
    }

    private void drawGrid(Canvas canvas) {
        // Grid origin: it starts after the left padding, the y-label column and the inset. The top
        // sits half a label height below the value space, so each y label is roughly centred on
        // its line.
        int left = getPaddingLeft() + yLabelWidth + insetX;
        int right = left + chartWidth;
        int top = getPaddingTop() + labelHeight / 2 + labelOffset;
        int bottom = top + chartHeight;
        //绘制横向网格
        for (int i = 0; i < yScales.length; i++) {
            // Lines step by rowHeight plus one thickness. For example, rowHeight 90 and six labels
            // give offsets 0, 91 … 455, which equals chartHeight, so the last line is the bottom.
            int y = top + (lineThickness + rowHeight) * i;
            canvas.drawLine(left, y, right, y + lineThickness, gridPaint);
        }
        if (data.isEmpty())
            return;
        //绘制纵向网格
        int count = data.size();
        // Spacing shared with drawCurve and drawAxisLabels so dots and labels line up. For
        // example, chartWidth 600 and seven points give (600-7)/6 = 98, with lines at left + 99*i.
        // A single point divides by 1, and only the line at left is drawn.
        int gap = (chartWidth - lineThickness * count) / Math.max(1, count - 1);
        for (int i = 0; i < count; i++) {
            int x = left + (lineThickness + gap) * i;
            canvas.drawLine(x, top, x + lineThickness, bottom, gridPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid comes first and the curve last, so the fill and dots cover the grid lines.
        drawGrid(canvas); //绘制网格线
        drawAxisLabels(canvas); //绘制坐标轴Label
        drawCurve(canvas); //绘制曲线
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so the label sizes and labelOffset feed the size formulas below.
        measureLabels();
        // EXACTLY and UNSPECIFIED width modes keep the spec size as it is.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //计算最后一个数据label的宽度
        int lastNameWidth = 0;
        int dataCount = data.size();
        if (!data.isEmpty()) {
            lastNameWidth = ListUtil.getTextWidth(data.get(dataCount - 1).getDataName(), labelPaint);
        }

        // For wrap_content, the width covers the y labels, the inset, one thickness per line and
        // the widest x label between lines, padding, and half of the last x label, capped at the
        // parent's limit.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = Math.min(yLabelWidth + insetX + (dataCount + 1) * lineThickness//数据区域宽度
                    + Math.max(0, dataCount - 1) * maxNameWidth
                    + getPaddingLeft() + getPaddingRight()//左边，右边Padding
                    + (lastNameWidth / 2), width); //让用户能看到最后一根线
        }
        // The content height is the value label space, half a label height, the grid rows, then
        // insetX plus one label height for the x labels. AT_MOST caps it at the parent's limit.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int contentHeight = labelOffset + labelHeight / 2 + insetX + (yScales.length - 1) * (rowHeight + lineThickness) + labelHeight //数据区域高度
                    + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(contentHeight, height);
            } else {
                // UNSPECIFIED height takes the full content height.
                height = contentHeight;
            }
        }
        setMeasuredDimension(width, height);

        // Grid width is the measured width minus the y-label column, inset, padding and half the
        // last x label, so that label stays inside the view.
        chartWidth = width - yLabelWidth - insetX - getPaddingLeft() - getPaddingRight()//去掉y坐标label宽度
                - (lastNameWidth / 2);//去掉最后一根线超出的宽度
        chartHeight = (rowHeight + lineThickness) * (yScales.length - 1);
        if (data.isEmpty()) return;
        // Number of point slots the widest name needs, plus one. For example, spacing 600/6 = 100
        // with a widest name of 80 gives 1, so every label is drawn; a name 150 wide gives 2, so
        // every second label is drawn.
        labelStep = maxNameWidth / (chartWidth / Math.max(1, dataCount - 1)) + 1;
    }

    public void setData(List<? extends DataPoint> data) {
        this.data = data;
        // The list must not be null, since its size is read here. The point array is resized to
        // match it.
        points = new Point[data.size()];
        for (int i = 0; i < points.length; i++) {
            points[i] = new Point();
        }
        // A new measure pass is needed because label sizes, chartWidth and labelStep depend on the
        // data.
        requestLayout();
        // Posted, so the animation starts from the message queue rather than inside this call.
        post(new CurveAnimationTask(this));
    }

    public void setMaxYScale(float maxYScale) {
        // No redraw is requested, so the value applies at the next draw. Point heights are divided
        // by max minus min.
        this.maxYScale = maxYScale;
    }

    public void setMinYScale(float minYScale) {
        // Like setMaxYScale, this is read at the next draw.
        this.minYScale = minYScale;
    }

    public void setProgressVal(float progressVal) {
        this.progressVal = progressVal;
        // startAnimation's ObjectAnimator reaches this setter through the "progressVal" property
        // name. postInvalidate redraws on each frame and can be called from any thread.
        postInvalidate();
    }

    public float getProgressVal() {
        return progressVal;
    }

    public CurveChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaints() {
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(gridColor);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(DensityUtil.sp2px(getContext(), 10));
        labelPaint.setColor(labelColor);
        valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(lineColor);
        valuePaint.setTextSize(DensityUtil.sp2px(getContext(), 11));
        rowHeight = DensityUtil.dip2px(getContext(), 30);
        insetX = DensityUtil.dip2px(getContext(), 12);
        valueGap = DensityUtil.dip2px(getContext(), 10);
    }

    public CurveChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    final void startAnimation() {
        // Cancels an earlier run, so repeated setData calls don't leave two animators writing
        // progressVal.
        if (null != progressAnimator) {
            progressAnimator.cancel();
        }
        // The property name must match setProgressVal. The curve rises from the bottom line over
        // 600 ms and slows toward the end.
        progressAnimator = ObjectAnimator.ofFloat(this, "progressVal", 0F, 1F);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.setDuration(600);
        progressAnimator.start();
    }

    private void drawCurve(Canvas canvas) {
        if (data.isEmpty())
            return;

        // The path is kept between draws and reset, so onDraw does not allocate a new one.
        if (null == linePath) {
            linePath = new Path();
        } else {
            linePath.reset();
        }

        //绘制折线
        //绘制线条
        linePaint.setColor(lineColor);
        //Points
        int count = data.size();
        //曲线底部y坐标与x坐标起始位置
        int top = getPaddingTop() + labelOffset + (yScales.length - 1) * (rowHeight + lineThickness) + labelHeight / 2;
        int startX = getPaddingLeft() + yLabelWidth;
        int gap = (chartWidth - lineThickness * count) / Math.max(1, count - 1);
        int left = startX + insetX;
        double lineHeight = ArithUtil.subtract(maxYScale, minYScale);
        boolean moved = false;
        for (int i = 0; i < count; i++) {
            DataPoint point = data.get(i);
            double scale = point.getDataValue();
            int x = left + (lineThickness + gap) * i;
            // Height above the bottom line is (value - min) * progress * chartHeight / (max -
            // min). For example, min 0.8, max 1.2, chartHeight 455 and value 1.0 at full progress
            // give 227.5, so y = top - 227.
            double h1 = ArithUtil.multiply(ArithUtil.subtract(scale, minYScale), progressVal);
            double h2 = h1 * chartHeight;
            double h3 = h2 / lineHeight;
            int y = top - (int) h3;
            points[i].x = x;
            points[i].y = y;
            //画线
            if (moved) { //已经移动过
                linePath.lineTo(x, y);
            } else {
                moved = true;
                linePath.moveTo(x, y);
            }
            //绘制value
            String value = point.getValueText();
            // The value text is centred on x. Its box ends valueGap above the point and is one
            // label height tall, and ListUtil.getBaseline derives the baseline from that box.
            int vx = (int) (x - (valuePaint.measureText(value)) / 2);
            textBounds.bottom = y - valueGap;
            textBounds.top = textBounds.bottom - labelHeight;
            int vy = ListUtil.getBaseline(valuePaint, textBounds);
            canvas.drawText(value,
                    vx,
                    vy,
                    valuePaint);
        }

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(AbViewUtil.dip2px(getContext(), 1));
        // Stroked before the path is extended below, so the closing edges down to the bottom line
        // are not outlined.
        canvas.drawPath(linePath, linePaint);

        //绘制填充区域
        linePath.lineTo(points[points.length - 1].x, top);
        linePath.lineTo(points[0].x, top);
        linePath.close();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(0x20FE580A);
        canvas.drawPath(linePath, linePaint);

        //绘制points
        //绘制大圆
        int radius = AbViewUtil.dip2px(getContext(), 6);
        int radius2 = AbViewUtil.dip2px(getContext(), 3);
        // Dots are drawn after the fill so they sit on top. A white disc hides the curve, then a
        // ring and a smaller solid centre follow in the line colour.
        for (Point point : points) {
            //绘制白底
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xFFFFFFFF);
            canvas.drawCircle(point.x, point.y, radius, linePaint);
            //绘制边框
            linePaint.setColor(lineColor);
            linePaint.setStyle(Paint.Style.STROKE);
            // This stroke width stays on the paint; the next drawCurve sets it back to 1dp before
            // stroking the curve.
            linePaint.setStrokeWidth(1);
            canvas.drawCircle(point.x, point.y, radius, linePaint);

            //绘制小圆
            linePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(point.x, point.y, radius2, linePaint);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        int right = getPaddingLeft() + yLabelWidth,
                top = getPaddingTop() + labelOffset;

        //绘制Y轴Y坐标轴Label
        for (int i = 0; i < yScales.length; i++) {
            // Reversed index, so the last entry is drawn in the top row.
            String val = yScales[yScales.length - i - 1];
            int labelWidth = ListUtil.getTextWidth(val, labelPaint);
            int labelTop = top + (rowHeight * i);
            int labelBottom = labelTop + labelHeight;

            // Right-aligned to the edge of the y-label column.
            int labelLeft = getPaddingLeft() + yLabelWidth - labelWidth;
            textBounds.left = labelLeft;
            textBounds.top = labelTop;
            textBounds.right = right;
            textBounds.bottom = labelBottom;
            canvas.drawText(val,
                    labelLeft,
                    ListUtil.getBaseline(labelPaint, textBounds),
                    labelPaint);
        }

        if (data.isEmpty())
            return;
        //绘制x坐标轴Label
        int dataSize = data.size();
        // x labels start insetX below the bottom grid line.
        top = getPaddingTop() + labelOffset + (yScales.length - 1) * (rowHeight + lineThickness) + labelHeight / 2;
        top += insetX;
        int bottom = top + labelHeight;
        int startPosition = right + insetX;
        // Includes the thickness, so i * gap matches the vertical grid lines' x offsets from
        // startPosition.
        int gap = (chartWidth - lineThickness * dataSize) / Math.max(1, dataSize - 1) + lineThickness;
        textBounds.top = top;
        textBounds.bottom = bottom;
        textBounds.left = startPosition;
        textBounds.right = textBounds.left + yLabelWidth;
        // All x labels share one vertical box, so the baseline is computed once.
        int offsetY = ListUtil.getBaseline(labelPaint, textBounds);
        for (int i = 0; i < dataSize; i++) {
            // Index 0 is always drawn; other labels are drawn only at multiples of labelStep.
            if (labelStep > 0 && (i % labelStep) > 0) continue;
            String label = data.get(i).getDataName();
            int w = ListUtil.getTextWidth(label, labelPaint);
            // Each label is centred on its vertical grid line.
            textBounds.left = startPosition + i * gap - w / 2;
            textBounds.right = textBounds.left + w;
            canvas.drawText(label, textBounds.left, offsetY, labelPaint);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CurveChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    public void setYScales(String[] yScales) {
        // No layout is requested. At the next measure, the entry count sets the number of rows and
        // the chart height.
        this.yScales = yScales;
    }

    /**
     * getDataValue sets the point's height, getValueText is printed above the point, and
     * getDataName labels the x axis.
     */
    public interface DataPoint {
        double getDataValue();

        String getValueText();

        String getDataName();
    }
}

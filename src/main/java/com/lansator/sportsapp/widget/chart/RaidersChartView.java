package com.lansator.sportsapp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lansator.sportsapp.model.chart.GraphViewDataModel;

import java.util.ArrayList;

/**
 * A product's score trend: one point a day, joined by a line, with the score over each point and
 * the day under it. It is as wide as its points need (it scrolls sideways); the score axis is
 * drawn by RaidersChartLeftView, which the height listener keeps at this chart's height and scale.
 */
public class RaidersChartView extends View {

    /** Told of the chart's height and points whenever its size or points change. */
    public interface OnViewHeightListener {
        void onHeightChanged(int height, ArrayList<GraphViewDataModel> data);
    }

    /** Space above the plot and below it (for the day labels), in dp; the axis view uses the same. */
    static final float TOP_DP = 24;
    static final float BOTTOM_DP = 30;
    /** Grid lines of the score axis, the zero line included. */
    static final int GRID_LINES = 5;
    private static final float STEP_DP = 56;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private ArrayList<GraphViewDataModel> data = new ArrayList<>();
    private OnViewHeightListener heightListener;

    public RaidersChartView(Context context) {
        this(context, null);
    }

    public RaidersChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFFF5A3C);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0xFFEEEEEE);
        gridPaint.setStrokeWidth(1);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setiViewHeight(OnViewHeightListener listener) {
        this.heightListener = listener;
    }

    public void setUpdata(ArrayList<GraphViewDataModel> data) {
        this.data = data == null ? new ArrayList<GraphViewDataModel>() : data;
        requestLayout();
        invalidate();
        if (heightListener != null && getHeight() > 0) {
            heightListener.onHeightChanged(getHeight(), this.data);
        }
    }

    /** The top of the score axis: the highest score rounded up to a multiple of the grid steps. */
    static int axisMax(ArrayList<GraphViewDataModel> data) {
        int max = 0;
        for (GraphViewDataModel point : data) {
            max = Math.max(max, point.getValue());
        }
        int steps = GRID_LINES - 1;
        return max <= 0 ? steps : (max + steps - 1) / steps * steps;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) ((data.size() + 1) * STEP_DP * density);
        int height = (int) (200 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (heightListener != null && h != oldh) {
            heightListener.onHeightChanged(h, data);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = TOP_DP * density;
        float bottom = getHeight() - BOTTOM_DP * density;
        float plotHeight = bottom - top;
        for (int i = 0; i < GRID_LINES; i++) {
            float y = bottom - plotHeight * i / (GRID_LINES - 1);
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        if (data.isEmpty()) {
            return;
        }
        int max = axisMax(data);
        float step = STEP_DP * density;
        path.reset();
        for (int i = 0; i < data.size(); i++) {
            GraphViewDataModel point = data.get(i);
            float x = step * (i + 0.5f);
            float y = bottom - plotHeight * point.getValue() / max;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawText(String.valueOf(point.getValue()), x, y - 6 * density, textPaint);
            String label = point.getLabel() == null ? "" : point.getLabel();
            canvas.drawText(label, x, getHeight() - 10 * density, textPaint);
        }
        canvas.drawPath(path, linePaint);
        linePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.size(); i++) {
            float x = step * (i + 0.5f);
            float y = bottom - plotHeight * data.get(i).getValue() / max;
            canvas.drawCircle(x, y, 3 * density, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
    }
}

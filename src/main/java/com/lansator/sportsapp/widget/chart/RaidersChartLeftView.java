/*
 * Draws GRID_LINES score labels, right-aligned near its right edge, at the same heights as the
 * chart's grid lines, using the chart's TOP_DP and BOTTOM_DP margins. update takes the scale from
 * RaidersChartView.axisMax and sets this view's height to match the chart's.
 */
package com.lansator.sportsapp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.model.chart.GraphViewDataModel;

import java.util.ArrayList;

/**
 * The score axis beside a RaidersChartView, which stays in place while the chart scrolls: the
 * score of each of the chart's grid lines, at the chart's height and scale.
 */
public class RaidersChartLeftView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Until update runs, the scale is 0 to GRID_LINES - 1.
     */
    private int max = RaidersChartView.GRID_LINES - 1;

    public RaidersChartLeftView(Context context) {
        this(context, null);
    }

    public RaidersChartLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /** Takes the chart's height and the scale of its points. */
    public void update(int height, ArrayList<GraphViewDataModel> data) {
        // Null data counts as empty, which gives the same default scale.
        max = RaidersChartView.axisMax(data == null ? new ArrayList<GraphViewDataModel>() : data);
        ViewGroup.LayoutParams params = getLayoutParams();
        // The layout params change only when the height differs, which avoids a new layout pass on
        // every update; if there are no params yet, the height is not set.
        if (params != null && params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (36 * density), widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = RaidersChartView.TOP_DP * density;
        float bottom = getHeight() - RaidersChartView.BOTTOM_DP * density;
        int lines = RaidersChartView.GRID_LINES;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float x = getWidth() - 4 * density;
        for (int i = 0; i < lines; i++) {
            // The same formula as the chart's grid lines, so i = 0 is the bottom line.
            float y = bottom - (bottom - top) * i / (lines - 1);
            // axisMax returns a multiple of GRID_LINES - 1, so the integer division gives exact
            // labels: a max of 88 gives 0, 22, 44, 66, 88. Subtracting half of ascent plus descent
            // centres the text on the line.
            canvas.drawText(String.valueOf(max * i / (lines - 1)), x, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}

/*
 * Builds a horizontal graph from a fixed Y-axis view and an X-axis view wrapped in a horizontal
 * scroll view, so the plot scrolls while the Y labels stay in place. The constructors read the
 * line and axis-text colours from XML attributes. onFinishInflate then creates both axis views and
 * pushes those colours into them, so the attributes must be read before the axes are built.
 * Viewport changes go to both axes, while series, label formatting and the border flag go only to
 * the X axis. Taps on the X axis reach the registered point listener through GraphClickListener.
 */
package com.lansator.sportsapp.widget.graph;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;

public class GraphView extends LinearLayout {

    private int lineColor;
    private int axisTextColor;

    private GraphViewY yAxis;
    /**
     * Package-visible so GraphClickListener can ask it for the tapped point; it stays null until
     * onFinishInflate runs.
     */
    GraphViewX xAxis;

    OnGraphPointClickListener clickListener;

    public GraphView(@NonNull Context context) {
        this(context, null);
        // An instance built in code is never inflated, so onFinishInflate is called here to create
        // the child axis views.
        onFinishInflate();

    }




    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        yAxis = new GraphViewY(getContext());
        yAxis.setAxisTextColor(axisTextColor);
        yAxis.setLineColor(lineColor);
        addView(yAxis);
        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        xAxis = new GraphViewX(getContext());
        scrollView.addView(xAxis);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setHorizontalScrollBarEnabled(false);
        xAxis.setAxisTextColor(axisTextColor);
        xAxis.setLineColor(lineColor);
        addView(scrollView);

        xAxis.setOnClickListener(new GraphClickListener(this));


    }

    public void setOnGraphPointClickListener(OnGraphPointClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null viewport is ignored. Like the setters below, this needs onFinishInflate to have
     * created the axes first.
     */
    public void setViewPort(GraphViewPort viewPort) {
        if (viewPort == null) {
            return;
        }
        yAxis.setViewPort(viewPort);
        xAxis.setViewPort(viewPort);
    }

    public GraphView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.GraphView);
            // A missing attribute gives colour 0, which is fully transparent.
            lineColor = typedArray.getColor(R.styleable.GraphView_gvLineColor, 0);
            axisTextColor = typedArray.getColor(R.styleable.GraphView_gvAxisTextColor, 0);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    public GraphView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOrientation(context);
        readAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GraphView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initOrientation(context);
        readAttributes(context, attrs);
    }

    private void initOrientation(Context context) {
        // Horizontal orientation places the Y axis to the left of the scrolling X axis, in the
        // order onFinishInflate adds them.
        setOrientation(HORIZONTAL);
    }

    public void setDrawLineRect(boolean drawLineRect) {
        xAxis.setDrawLineRect(drawLineRect);
    }

    public void addSeries(String seriesTag, DataSeries series) {
        if (null == series) {
            return;
        }
        xAxis.addSeries(seriesTag, series);
    }

    public void setLabelFormatter(LabelFormatter formatter) {
        if (null == formatter) {
            return;
        }
        xAxis.setLabelFormatter(formatter);

    }

    public interface OnGraphPointClickListener {

        void onGraphPointClick(DataSeries.PointEvent event);
    }

}

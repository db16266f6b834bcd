package com.lansator.course.widget.chart;

/**
 * A point of a line chart.
 */
public interface ChartEntry {
    double getXValue();

    double getYValue();
}

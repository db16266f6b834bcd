package com.lansator.sportsapp.widget.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One line of a graph: its points, drawn in order and joined, in one colour and thickness.
 */
public class DataSeries {

    /** A tapped point and the series it belongs to. */
    public static class PointEvent {
        private final DataSeries series;
        private final DataPoint point;

        public PointEvent(DataSeries series, DataPoint point) {
            this.series = series;
            this.point = point;
        }

        public DataSeries getSeries() {
            return series;
        }

        public DataPoint getPoint() {
            return point;
        }
    }

    private final int color;
    private final int thickness;
    private final List<DataPoint> values = new ArrayList<>();

    /**
     * @param color     line colour (ARGB)
     * @param thickness line width in dp
     */
    public DataSeries(int color, int thickness) {
        this.color = color;
        this.thickness = thickness;
    }

    public void setValues(List<? extends DataPoint> points) {
        values.clear();
        if (points != null) {
            values.addAll(points);
        }
    }

    public List<DataPoint> getValues() {
        return Collections.unmodifiableList(values);
    }

    public int getColor() {
        return color;
    }

    public int getThickness() {
        return thickness;
    }
}

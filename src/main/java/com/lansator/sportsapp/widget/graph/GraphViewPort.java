package com.lansator.sportsapp.widget.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * What the axes show: the x labels (label i at x = i), the y labels (label i at y = i, from the
 * bottom), the width of the y axis and the height of the x label strip, both in px.
 */
public class GraphViewPort {

    private List<String> xLabels = new ArrayList<>();
    private List<String> yLabels = new ArrayList<>();
    private int leftPadding;
    private int bottomPadding;

    public List<String> getXLabels() {
        return xLabels;
    }

    public void setXLabels(List<String> xLabels) {
        this.xLabels = xLabels == null ? new ArrayList<String>() : xLabels;
    }

    public List<String> getYLabels() {
        return yLabels;
    }

    public void setYLabels(List<String> yLabels) {
        this.yLabels = yLabels == null ? new ArrayList<String>() : yLabels;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }
}

package com.lansator.sportsapp.widget.graph;

/**
 * A point of a graph series, in axis units: x counts the x labels from the first (0), y the y
 * labels from the bottom (0). Models drawn as graphs extend it and set x and y before drawing.
 */
public class DataPoint {

    private transient float x;
    private transient float y;

    public DataPoint() {
    }

    public DataPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}

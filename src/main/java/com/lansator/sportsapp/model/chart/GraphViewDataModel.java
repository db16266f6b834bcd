package com.lansator.sportsapp.model.chart;

/**
 * One point of the score chart: the value and its day label.
 */
public class GraphViewDataModel {
    private final int value;
    private final String label;

    public GraphViewDataModel(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}

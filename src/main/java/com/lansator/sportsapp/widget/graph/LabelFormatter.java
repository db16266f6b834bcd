package com.lansator.sportsapp.widget.graph;

/**
 * Turns an axis label into the text drawn for it.
 */
public interface LabelFormatter {

    /**
     * @param label   the view port's label
     * @param isXAxis true for an x label, false for a y label
     */
    String formatLabel(String label, boolean isXAxis);
}

/*
 * A selectable odds option: a fixed id and name, and a selected flag that is the only settable
 * field.
 */
package com.lansator.sportsapp.model;

public class OddsItemNew {
    private int id;
    private boolean selected;
    private String name;

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}

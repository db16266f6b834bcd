/*
 * A named menu entry with a value and a selected flag; the two-argument constructor leaves
 * isSelected false.
 */
package com.lansator.sportsapp.model;

public class Menu {
    private boolean isSelected;
    private String name;
    private String value;

    public Menu(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public Menu(String name, String value, boolean isSelected) {
        this.name = name;
        this.value = value;
        this.isSelected = isSelected;
    }

    /**
     * There is no setter, so selection is fixed at construction.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

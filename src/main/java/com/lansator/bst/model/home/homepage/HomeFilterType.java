package com.lansator.bst.model.home.homepage;

public class HomeFilterType {
    private String name;
    private String color;
    private String id;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getId() {
        return id;
    }

    /**
     * The filter popup (CommonFilterPopWin) shows each type by its string: the name.
     */
    @Override
    public String toString() {
        return name;
    }
}

/*
 * League filter entry with an int id, a string typeId, a name, and a selected flag that
 * setSelected changes in place.
 */
package com.lansator.bst.model.home.match;

public class NewFilterLeagueModel {
    private boolean selected;
    private int id;
    private String typeId;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public int getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

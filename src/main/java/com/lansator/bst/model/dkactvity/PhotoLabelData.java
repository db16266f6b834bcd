/*
 * A label with an id, a name and a hot flag. selected is the only mutable field and starts false,
 * so a view can toggle it through setSelected.
 */
package com.lansator.bst.model.dkactvity;

public class PhotoLabelData {
    private boolean selected;
    private String id;
    private String name;
    private boolean hot;

    public boolean isSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isHot() {
        return hot;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Holds one league entry for a filter list: its ID, name, a Cid value and a flag for whether it is
 * selected.
 */
package com.lansator.course.model.scoreIndex;

public class FilterLeague {

    private int Id;
    private String Name;
    private int Cid;
    private boolean isSelected;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getCid() {
        return Cid;
    }

    public void setCid(int cid) {
        Cid = cid;
    }

    /**
     * The flag uses the getIsSelected/setIsSelected pair instead of isSelected, so code that looks
     * accessors up by name must use these names.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

/*
 * Splits user columns into a selected list and an unselected list. Both getters replace a null
 * field with an empty ArrayList they store, so neither returns null.
 */
package com.lansator.bst.model.home.user;

import java.util.ArrayList;
import java.util.List;

public class MySelectColumn {
    private List<UserColumn> selected;
    private List<UserColumn> noselect;

    public List<UserColumn> getSelected() {
        if (selected == null) {
            selected = new ArrayList<>();
        }
        return selected;
    }

    public List<UserColumn> getNoselect() {
        if (noselect == null) {
            noselect = new ArrayList<>();
        }
        return noselect;
    }
}

/*
 * Splits home tabs into the selected and unselected lists, each created empty on first access, so
 * a tab editor can move HomeTabItem entries between them without null checks.
 */
package com.lansator.bst.model.home.homepage;

import java.util.ArrayList;
import java.util.List;

public class HomeAllTabInfo {
    private List<HomeTabItem> selected;
    private List<HomeTabItem> noselect;

    public List<HomeTabItem> getSelected() {
        if (selected == null) {
            selected = new ArrayList<>();
        }
        return selected;
    }

    public List<HomeTabItem> getNoselect() {
        if (noselect == null) {
            noselect = new ArrayList<>();
        }
        return noselect;
    }
}

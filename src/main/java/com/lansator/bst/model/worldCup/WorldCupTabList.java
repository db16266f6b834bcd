/*
 * Wraps the tab items; getList never returns null and keeps the empty list it creates.
 */
package com.lansator.bst.model.worldCup;

import java.util.ArrayList;
import java.util.List;

public class WorldCupTabList {
    private List<WorldCupTabItem> list;

    public List<WorldCupTabItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}

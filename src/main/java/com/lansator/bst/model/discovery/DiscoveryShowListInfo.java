/*
 * Holds one page of a single theme: its header (name and displayType), its news entries, lastId
 * and a text hasNext flag. getList lazily stores an empty list in place of null.
 */
package com.lansator.bst.model.discovery;

import com.lansator.bst.model.home.column.ColumnListInfo;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryShowListInfo {
    /**
     * May be null, because getTheme does not substitute a default.
     */
    private DiscoveryShowListInfo.ThemeEntity theme;
    private List<DiscoveryShowListInfo.ListEntity> list;
    private String lastId;

    public DiscoveryShowListInfo.ThemeEntity getTheme() {
        return theme;
    }

    public List<DiscoveryShowListInfo.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getLastId() {
        return lastId;
    }

    /**
     * Kept as text; hasNext() turns it into a boolean, so null, "0" or any other value reads as no
     * more pages.
     */
    private String hasNext;

    /**

     * Only "1" means more pages follow.

     */

    public boolean hasNext() {

        return "1".equals(hasNext);
    }
    /**
     * A news entry of the theme, shown like the column list's entries.
     */
    public static class ListEntity extends ColumnListInfo.ListEntity {
    }

    public static class ThemeEntity {
        private String displayType;
        private String name;

        public String getDisplayType() {
            return displayType;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Holds a page of discovery-show themes, each with its news entries, plus the paging values lastId
 * and hasNext. The list getters swap a null field for a stored empty list, so callers need no null
 * check.
 */
package com.lansator.bst.model.discovery;

import com.lansator.bst.model.home.column.ColumnListInfo;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryShowInfo {
    private List<DiscoveryShowInfo.ListEntity> list;
    private String lastId;
    /**
     * A primitive, so a page whose answer omits it reads as the last page (false).
     */
    private boolean hasNext;

    public List<DiscoveryShowInfo.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getLastId() {
        return lastId;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * A theme (专题) of the discovery show page: its name and news; displayType "1" shows the news
     * two to a row.
     */
    public static class ListEntity {
        private String id;
        private String name;
        private String displayType;
        /**
         * The entries reuse the column list's entry type, so they can be shown with the same
         * views.
         */
        private List<ColumnListInfo.ListEntity> news;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDisplayType() {
            return displayType;
        }

        public List<ColumnListInfo.ListEntity> getNews() {
            if (news == null) {
                news = new ArrayList<>();
            }
            return news;
        }
    }
}

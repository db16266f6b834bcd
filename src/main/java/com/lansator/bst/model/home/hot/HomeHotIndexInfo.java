/*
 * One page of hot-index sections, each ListEntity naming a section with its color and display type
 * and carrying news entries of ColumnListInfo.ListEntity. Both list getters create and store an
 * empty list on first call when null, so changes made through the returned list are kept.
 */
package com.lansator.bst.model.home.hot;

import com.lansator.bst.model.home.column.ColumnListInfo;
import java.util.ArrayList;
import java.util.List;

public class HomeHotIndexInfo {
    private String hasNext;
    private String lastId;
    private List<ListEntity> list;

    /**
     * Only the exact string "1" is true; null, "0" or "true" all give false.
     */
    public boolean hasNext() {
        return "1".equals(hasNext);
    }

    public String getLastId() {
        return lastId;
    }

    public List<ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListEntity {
        private String color;
        private String name;
        private String displayType;
        private List<ColumnListInfo.ListEntity> news;

        public String getColor() {
            return color;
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

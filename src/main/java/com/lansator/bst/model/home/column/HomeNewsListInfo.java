/*
 * Holds a home news page as named groups, each with top and common news items of
 * ColumnListInfo.ListEntity, plus paging state; every list is created empty when absent.
 */
package com.lansator.bst.model.home.column;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsListInfo {
    private List<HomeNewsListInfo.ListEntity> list;
    private String key;
    /**
     * Here hasNext is a boolean, unlike the "1" string in ColumnListInfo, so a missing value reads
     * as false.
     */
    private boolean hasNext;
    private String lastId;

    public List<HomeNewsListInfo.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getKey() {
        return key;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public String getLastId() {
        return lastId;
    }

    /**
     * A group's displayType and name are strings passed through as received; topNews and
     * commonNews are separate lists, so a caller shows both in whatever order it picks.
     */
    public static class ListEntity {
        private List<ColumnListInfo.ListEntity> commonNews;
        private List<ColumnListInfo.ListEntity> topNews;
        private String displayType;
        private String name;
        private String id;

        public List<ColumnListInfo.ListEntity> getCommonNews() {
            if (commonNews == null) {
                commonNews = new ArrayList<>();
            }
            return commonNews;
        }

        public List<ColumnListInfo.ListEntity> getTopNews() {
            if (topNews == null) {
                topNews = new ArrayList<>();
            }
            return topNews;
        }

        public String getDisplayType() {
            return displayType;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}

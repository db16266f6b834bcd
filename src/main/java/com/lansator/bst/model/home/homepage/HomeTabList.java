/*
 * Holds one page of home tab items with a hasMore flag and an idx string; getList creates and
 * keeps an empty list, so it never returns null.
 */
package com.lansator.bst.model.home.homepage;

import java.util.ArrayList;
import java.util.List;

public class HomeTabList {
    private List<HomeTabItem> list;
    private boolean hasMore;
    private String idx;

    public List<HomeTabItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public String getIdx() {
        return idx;
    }
}

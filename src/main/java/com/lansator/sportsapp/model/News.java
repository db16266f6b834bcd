/*
 * A page of news items with its hasNext flag, plus a separate list of ads; both lists are read
 * through getters.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class News {
    private List<NewsItem> list;
    private boolean hasNext;
    private List<AdItem> adList;

    public List<NewsItem> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public List<AdItem> getAdList() {
        return adList;
    }
}

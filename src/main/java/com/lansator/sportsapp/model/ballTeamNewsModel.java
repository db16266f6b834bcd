/*
 * Holds one page of team news as NewsItem entries, with hasNext set when another page exists.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ballTeamNewsModel extends ABaseModel {
    private List<NewsItem> data;
    private boolean hasNext;

    public List<NewsItem> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}

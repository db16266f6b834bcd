/*
 * One page of NewsComment entries and whether more follow, both exposed by getters.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class NewsCommentArray {
    private List<NewsComment> comments;
    private boolean hasNext;

    public List<NewsComment> getComments() {
        return comments;
    }

    public boolean getHasNext() {
        return hasNext;
    }
}

package com.lansator.bst.model.home.column;

import java.util.Collections;
import java.util.List;

public class NewsCommentList {
    private String hasNext;
    private List<NewsCommentInfo> list;

    public List<NewsCommentInfo> getList() {
        return list == null ? Collections.emptyList() : list;
    }

    public String getHasNext() {
        return hasNext;
    }

    /**
     * Only the exact string "1" means another page exists. A null, empty or any other value means
     * this is the last page.
     */
    public boolean hasNext() {
        return "1".equals(hasNext);
    }
}

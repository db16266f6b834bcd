/*
 * One page of comments with a lastId string; getList stores an empty list when none was set, so it
 * never returns null.
 */
package com.lansator.bst.model.home.hot;

import java.util.ArrayList;
import java.util.List;

public class HotNewsDetailCommentList {
    private List<HotNewsDetailCommentItem> list;
    private String lastId;

    public List<HotNewsDetailCommentItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getLastId() {
        return lastId;
    }
}
